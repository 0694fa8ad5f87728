#!/usr/bin/env bash
# Maven's generate-sources step: puts the AARs' classes on the class paths, builds the local
# database from SQL, and runs Debian's aapt to make R and the resources APK Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/gen-assets $T/generated-sources/r

resdirs=()
packages=()
for scope in compile test; do
    [ -d $T/aars/$scope ] || continue
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    for aar in $T/aars/$scope/*.aar; do
        name=$(basename "$aar" .aar)
        out=$T/aar/$name
        if [ ! -d "$out" ]; then
            unzip -qo "$aar" -d "$out"
            [ -f "$out/classes.jar" ] && unzip -qo "$out/classes.jar" -d $dest
            for lib in "$out"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d $dest; done
            if [ -d "$out/res" ]; then
                # aapt v1 does not read three AAPT2-only forms: rewrite them in the unpacked copy.
                find "$out/res" -path '*values*' -name '*.xml' -exec sed -i -E \
                    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                    -e '/<declare-styleable/,/<\/declare-styleable>/ { /name="android:/ s# format="[^"]*"##g }' {} +
                ids=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$out/res" | sort -u | sed 's#@id/##') || true
                if [ -n "$ids" ]; then
                    mkdir -p "$out/res/values"
                    { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } \
                        > "$out/res/values/zz_ids.xml"
                fi
            fi
        fi
        [ $scope = compile ] || continue
        [ -d "$out/res" ] && resdirs+=(-S "$out/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
    done
done

rm -f $T/gen-assets/asman.db
cat src/main/assets/schema.sql src/main/sql/*.sql | sqlite3 $T/gen-assets/asman.db

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S src/main/res "${resdirs[@]}" \
    -A src/main/assets -A $T/gen-assets \
    -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/asman.ap_

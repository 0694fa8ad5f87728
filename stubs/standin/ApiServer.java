/*
 * Stand-in for the institution's API server, which is not to be had: a small HTTP server on
 * 127.0.0.1 (the JDK's com.sun.net.httpserver) with the endpoints of the app's ApiService. It issues
 * tokens to the API user, keeps what the app posts in memory, and answers reads from that store and
 * from its reference data file (stubs/standin/reference-data.json).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ApiServer {

    public static final int DEFAULT_PORT = 8089;
    static final String DATA_FILE = "stubs/standin/reference-data.json";
    static final String BASE_PATH = "/v2/api/";

    private final HttpServer server;
    private final JsonObject reference;

    // The store. One dispatcher thread runs every exchange, so plain collections do.
    private final Set<String> tokens = new HashSet<>();
    private final JsonArray csfRecords = new JsonArray();
    private final JsonArray monitorings = new JsonArray();
    private final JsonArray tickets = new JsonArray();
    /** Category item ids of each case's high risks, by asman code: filled by the rule events the app posts. */
    private final Map<String, JsonArray> highRisks = new HashMap<>();
    private final JsonArray caseEvents = new JsonArray();
    /** Each case's referral slip times (finish_time, cancel_time), by asman code. */
    private final Map<String, JsonObject> referralSlips = new HashMap<>();

    private ApiServer(HttpServer server, JsonObject reference) {
        this.server = server;
        this.reference = reference;
    }

    /**
     * Port 0 takes a free port.
     */
    public static ApiServer start(int port) throws IOException {
        JsonObject reference = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer apiServer = new ApiServer(server, reference);
        server.createContext(BASE_PATH, apiServer::handle);
        server.start();
        return apiServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        try {
            if (endpoint.equals("POST token")) {
                token(exchange);
                return;
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ") || !tokens.contains(authorization.substring(7))) {
                send(exchange, 401, envelope(false, "Unauthorized", null));
                return;
            }
            String asmanCode = query.get("asman_code");
            switch (endpoint) {
                case "GET rsc-call-logs":
                    send(exchange, 200, rscCallLogs(query));
                    break;
                case "GET assets":
                    assets(exchange, query.get("device_code"));
                    break;
                case "GET checklist1":
                    send(exchange, 200, checklistRecord(asmanCode, "CheckList 1"));
                    break;
                case "GET checklist2":
                    send(exchange, 200, checklistRecord(asmanCode, "CheckList 2"));
                    break;
                case "GET checklist1-fields":
                    send(exchange, 200, caseFromFields(asmanCode, query.get("asman_status")));
                    break;
                case "POST csf":
                    send(exchange, 200, saveCsf(exchange, asmanCode));
                    break;
                case "GET case":
                    send(exchange, 200, caseFromFields(asmanCode, null));
                    break;
                case "POST case-events":
                    send(exchange, 200, saveCaseEvents(exchange, asmanCode, query.get("rules_type")));
                    break;
                case "POST c-section-events":
                    send(exchange, 200, saveCaseEvents(exchange, asmanCode, "C_SECTION"));
                    break;
                case "POST referral-slip-finish":
                case "POST referral-slip-cancel":
                    send(exchange, 200, saveReferralSlipTime(exchange));
                    break;
                case "GET case-pdf":
                    sendPdf(exchange, asmanCode, "Case sheet", "Requested: " + query.get("request_time"));
                    break;
                case "GET referral-pdf":
                    sendPdf(exchange, asmanCode, "Referral slip", "Referred: " + query.get("form_time"));
                    break;
                case "GET stats":
                    send(exchange, 200, envelope(true, "Stats", stats(query)));
                    break;
                case "GET high-risks":
                    JsonArray risks = highRisks.get(asmanCode);
                    send(exchange, 200, envelope(true, "High risks", risks != null ? risks : new JsonArray()));
                    break;
                case "GET case-field-monitorings":
                    JsonArray found = new JsonArray();
                    for (JsonElement record : monitorings) {
                        if (matches(record, "asman_code", asmanCode) && inGroup(record, query.get("field_code"))) {
                            found.add(record);
                        }
                    }
                    send(exchange, 200, envelope(true, found.size() + " records", found));
                    break;
                case "POST case-field-monitorings":
                    JsonArray posted = JsonParser.parseString(readBody(exchange)).getAsJsonArray();
                    // One copy per case, field code and sr_no: a record sent again replaces it.
                    for (JsonElement record : posted) {
                        for (int i = monitorings.size() - 1; i >= 0; i--) {
                            if (sameKey(monitorings.get(i), record, "asman_code") && sameKey(monitorings.get(i), record, "field_code")
                                    && sameKey(monitorings.get(i), record, "sr_no")) {
                                monitorings.remove(i);
                            }
                        }
                        monitorings.add(record);
                    }
                    send(exchange, 200, envelope(true, posted.size() + " records saved", posted));
                    break;
                case "GET service-version":
                    send(exchange, 200, envelope(true, "Service version", reference.get("service_version")));
                    break;
                case "POST e-tickets":
                    send(exchange, 200, saveTicket(exchange));
                    break;
                default:
                    send(exchange, 404, envelope(false, "No such endpoint: " + endpoint, null));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, envelope(false, "Bad request: " + e.getMessage(), null));
        }
    }

    /**
     * Issues a token for the API user of the reference data. The password comes Base64-encoded,
     * maybe with a trailing newline. Wrong credentials get 403, so a client that refreshes its
     * token on 401 does not ask again.
     */
    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readBody(exchange));
        String password = new String(Base64.getMimeDecoder().decode(form.getOrDefault("password", "")), StandardCharsets.UTF_8);
        if (!configuration("API_USERNAME").equals(form.get("username")) || !configuration("API_PASSWORD").equals(password)) {
            send(exchange, 403, envelope(false, "Invalid API user or password", null));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        send(exchange, 200, envelope(true, "Token issued", data));
    }

    private String configuration(String code) {
        for (JsonElement row : reference.getAsJsonArray("system_configurations")) {
            if (matches(row, "code", code)) {
                return row.getAsJsonObject().get("key_value").getAsString();
            }
        }
        return null;
    }

    /**
     * The reference call logs of one device or of one support centre, at most limit of them. The
     * app sends no dates and no offset.
     */
    private JsonObject rscCallLogs(Map<String, String> query) {
        JsonArray logs = new JsonArray();
        int limit = Integer.parseInt(query.get("limit"));
        for (JsonElement log : reference.getAsJsonArray("rsc_call_logs")) {
            if (matches(log, "device_code", query.get("device_code")) && matches(log, "rsc_code", query.get("rsc_code"))
                    && logs.size() < limit) {
                logs.add(log);
            }
        }
        return envelope(true, logs.size() + " call logs", logs);
    }

    /**
     * The reference data for a registered device, as a zip holding one JSON file in the shape of
     * the app's ModelAssetsParser; its "devices" entry is that device.
     */
    private void assets(HttpExchange exchange, String deviceCode) throws IOException {
        JsonObject assets = reference.deepCopy();
        assets.remove("rsc_call_logs");
        assets.remove("service_version");
        if (deviceCode == null || !matches(assets.get("devices"), "code", deviceCode)) {
            send(exchange, 404, envelope(false, "Unknown device: " + deviceCode, null));
            return;
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("assets.json"));
            out.write(new Gson().toJson(assets).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=assets.zip");
        send(exchange, 200, zip.toByteArray());
    }

    /**
     * A case's checklist record, made from the field records the app posted for that checklist.
     */
    private JsonObject checklistRecord(String asmanCode, String form) {
        for (JsonElement record : csfRecords) {
            if (matches(record, "asman_code", asmanCode) && matches(record, "form", form)) {
                JsonObject checklist = new JsonObject();
                for (String field : new String[]{"id", "case_id", "asman_code", "created"}) {
                    checklist.add(field, record.getAsJsonObject().get(field));
                }
                return envelope(true, form, checklist);
            }
        }
        return envelope(false, "No " + form + " record for " + asmanCode, null);
    }

    /**
     * A case assembled from its posted field records: each param_name becomes a field holding its
     * latest param_value; asmanStatus, when not null, is the case's stage.
     */
    private JsonObject caseFromFields(String asmanCode, String asmanStatus) {
        JsonObject caseData = new JsonObject();
        for (JsonElement record : csfRecords) {
            if (matches(record, "asman_code", asmanCode)) {
                JsonObject fields = record.getAsJsonObject();
                caseData.add("id", fields.get("case_id"));
                caseData.add("parent_id", fields.get("cs_parent_id"));
                String name = fields.get("param_name").getAsString();
                // An empty value clears the field; a case's numbers can't be empty text.
                if (fields.get("param_value") == null || fields.get("param_value").getAsString().isEmpty()) {
                    caseData.remove(name);
                } else {
                    caseData.add(name, fields.get("param_value"));
                }
            }
        }
        if (caseData.size() == 0) {
            return envelope(false, "No case " + asmanCode, null);
        }
        caseData.addProperty("asman_code", asmanCode);
        if (asmanStatus != null) {
            caseData.addProperty("case_stage", asmanStatus);
        }
        return envelope(true, "Case " + asmanCode, caseData);
    }

    /**
     * Keeps the posted field records (a JSON array) under the case's asman code.
     */
    private JsonObject saveCsf(HttpExchange exchange, String asmanCode) throws IOException {
        JsonArray records = JsonParser.parseString(readBody(exchange)).getAsJsonArray();
        for (JsonElement record : records) {
            record.getAsJsonObject().addProperty("id", csfRecords.size() + 1);
            record.getAsJsonObject().addProperty("asman_code", asmanCode);
            csfRecords.add(record);
        }
        JsonObject dem = new JsonObject();
        dem.addProperty("asman_code", asmanCode);
        return envelope(true, records.size() + " records saved", dem);
    }

    /**
     * Keeps rule events posted for a case (an object.CaseEvents as JSON) with their kind; the high
     * risks they name, as app_category_items codes, join the case's high risks as item ids.
     */
    private JsonObject saveCaseEvents(HttpExchange exchange, String asmanCode, String kind) throws IOException {
        JsonObject posted = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
        posted.addProperty("asman_code", asmanCode);
        posted.addProperty("kind", kind);
        caseEvents.add(posted);
        JsonObject highrisk = posted.getAsJsonObject("highrisk");
        if (highrisk != null && highrisk.has("app_category_item_code")) {
            JsonArray risks = highRisks.computeIfAbsent(asmanCode, code -> new JsonArray());
            for (JsonElement code : highrisk.getAsJsonArray("app_category_item_code")) {
                for (JsonElement item : reference.getAsJsonArray("app_category_items")) {
                    if (matches(item, "code", code.getAsString()) && !risks.contains(item.getAsJsonObject().get("id"))) {
                        risks.add(item.getAsJsonObject().get("id"));
                    }
                }
            }
        }
        return envelope(true, "Rule events saved", posted);
    }

    /**
     * Keeps the referral slip time posted for a case (its finish_time or cancel_time form field).
     */
    private JsonObject saveReferralSlipTime(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readBody(exchange));
        JsonObject slip = referralSlips.computeIfAbsent(form.get("asman_code"), code -> new JsonObject());
        for (Map.Entry<String, String> field : form.entrySet()) {
            slip.addProperty(field.getKey(), field.getValue());
        }
        return envelope(true, "Referral slip time saved", slip);
    }

    /**
     * Case counts of the cases held, or of the one case csf_unique_id names, that have field
     * records from from_date to to_date: by the stage of their latest case_stage record (none
     * counts as intrapartum), with high risks, and referred out (a finish time not cancelled since).
     */
    private JsonObject stats(Map<String, String> query) {
        Map<String, String> stages = new HashMap<>();
        String from = query.get("from_date");
        String to = query.get("to_date");
        for (JsonElement record : csfRecords) {
            String created = record.getAsJsonObject().get("created").getAsString();
            if (matches(record, "asman_code", query.get("csf_unique_id"))
                    && (from == null || created.compareTo(from) >= 0) && (to == null || created.compareTo(to) <= 0)) {
                String code = record.getAsJsonObject().get("asman_code").getAsString();
                stages.putIfAbsent(code, "INTRAPARTUM");
                if (matches(record, "param_name", "case_stage")) {
                    stages.put(code, record.getAsJsonObject().get("param_value").getAsString());
                }
            }
        }
        JsonObject stats = new JsonObject();
        for (Map.Entry<String, String> stage : stages.entrySet()) {
            String stageCount = stage.getValue().startsWith("POSTPARTUM") ? "post_partum"
                    : stage.getValue().startsWith("POST_DELIVERY") ? "post_delivery"
                    : stage.getValue().equals("PENDING") ? "pending"
                    : stage.getValue().equals("DISCHARGED") ? null : "intra_partum";
            JsonArray risks = highRisks.get(stage.getKey());
            JsonObject slip = referralSlips.get(stage.getKey());
            for (String count : new String[]{stageCount,
                    risks != null && risks.size() > 0 ? "high_risk" : null,
                    slip != null && slip.has("finish_time") && (!slip.has("cancel_time")
                            || slip.get("cancel_time").getAsString().compareTo(slip.get("finish_time").getAsString()) < 0) ? "refer_out" : null}) {
                if (count != null) {
                    stats.addProperty(count, stats.has(count) ? stats.get(count).getAsInt() + 1 : 1);
                }
            }
        }
        return stats;
    }

    /**
     * Sends a one-page PDF of the case as held: the title, the case's code, the extra line, then
     * one line per field.
     */
    private void sendPdf(HttpExchange exchange, String asmanCode, String title, String line) throws IOException {
        StringBuilder text = new StringBuilder();
        List<String> lines = new ArrayList<>(Arrays.asList(title, "Case " + asmanCode, line));
        JsonElement caseData = caseFromFields(asmanCode, null).get("data");
        if (caseData.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : caseData.getAsJsonObject().entrySet()) {
                lines.add(field.getKey() + ": " + (field.getValue().isJsonNull() ? "" : field.getValue().getAsString()));
            }
        }
        for (String shown : lines) {
            text.append(" (").append(shown.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        String content = "BT /F1 12 Tf 16 TL 50 810 Td" + text + " ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xrefOffset = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xrefOffset).append("\n%%EOF\n");
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        send(exchange, 200, pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Keeps an e-ticket sent as multipart/form-data; a screenshot part is kept as its file name
     * and size. Name, email, issue type and severity are required.
     */
    private JsonObject saveTicket(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        // ISO-8859-1 keeps one char per byte, so the screenshot's size survives the split.
        String body = new String(readBytes(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        JsonObject ticket = new JsonObject();
        for (String part : body.split(boundary)) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4, part.length() - 2);
            String name = headers.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                ticket.addProperty(name, headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
                ticket.addProperty(name + "_size", content.length());
            } else {
                ticket.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        for (String required : new String[]{"name", "email", "issue_type_id", "severity_id"}) {
            if (!ticket.has(required) || ticket.get(required).getAsString().isEmpty()) {
                return envelope(false, "The ticket needs " + required, null);
            }
        }
        ticket.addProperty("id", tickets.size() + 1);
        tickets.add(ticket);
        return envelope(true, "Ticket " + tickets.size() + " received", ticket.get("id"));
    }

    /**
     * A null value matches anything.
     */
    private static boolean matches(JsonElement record, String field, String value) {
        JsonElement actual = record != null && record.isJsonObject() ? record.getAsJsonObject().get(field) : null;
        return value == null || (actual != null && !actual.isJsonNull() && value.equals(actual.getAsString()));
    }

    private static boolean sameKey(JsonElement stored, JsonElement posted, String field) {
        return String.valueOf(stored.getAsJsonObject().get(field)).equals(String.valueOf(posted.getAsJsonObject().get(field)));
    }

    /**
     * Whether the record's field code is in the field group, e.g. MGSO4_DOSE_TYPE in CASE_FLD_MGSO4
     * and B2_ANBT_DRUG_NM in CASE_FLD_BABY2_ANBT: a group's codes start with its name less CASE_FLD_
     * (BABYn as Bn).
     */
    private static boolean inGroup(JsonElement record, String group) {
        return record.getAsJsonObject().get("field_code").getAsString()
                .startsWith(group.replace("CASE_FLD_", "").replaceFirst("^BABY(\\d)", "B$1") + "_");
    }

    private static JsonObject envelope(boolean success, String message, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("message", message);
        result.add("data", data);
        return result;
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        return new String(readBytes(exchange.getRequestBody()), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

/*
 * Fills the profile tab from the case. The mobile number is free text, and two radio groups list
 * the users whose role codes are DOCTOR and NURSE. Each button's id is the user's id, so the
 * checked id is the user id that gets stored. Each edit or choice sets its case field and stores
 * it by name.
 */
package com.zenrezo.asman.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrezo.asman.R;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.Users;

import java.util.List;

/**
 * Admission tab 1, profile: the mobile number, and the doctor and the nurse, chosen from the users
 * with those roles.
 */
public class TabFragmentAdmissionProfile extends AdmissionTabFragment {

    public static TabFragmentAdmissionProfile getInstance() {
        return new TabFragmentAdmissionProfile();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_admission_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        edit(view.findViewById(R.id.edtMobile), getCase().getMob(), text -> {
            getCase().setMob(text);
            // The mobile number is stored as typed, with no number parsing.
            store("mob", text);
        });
        RadioGroup rgDoctor = view.findViewById(R.id.rgDoctor);
        RadioGroup rgNurse = view.findViewById(R.id.rgNurse);
        // The buttons are added before choose runs, since choose can only check buttons already in
        // the group.
        for (Users user : users("DOCTOR")) {
            addChoice(rgDoctor, user.getId(), user.getName());
        }
        for (Users user : users("NURSE")) {
            addChoice(rgNurse, user.getId(), user.getName());
        }
        choose(rgDoctor, getCase().getDoctor_id(), id -> {
            getCase().setDoctor_id(id);
            store("doctor_id", id);
        });
        choose(rgNurse, getCase().getNurse_id(), id -> {
            getCase().setNurse_id(id);
            store("nurse_id", id);
        });
    }

    /**
     * The users with the role of this code.
     */
    private static List<Users> users(String roleCode) {
        // Users joined to the role through user_roles, ordered by id so the buttons keep a stable
        // order. The role code is bound as a query argument.
        return DataProvider.getInstance().getTableRecordsGeneric(Users.class, "SELECT u.* FROM users u"
                + " JOIN user_roles ur ON ur.user_id = u.id JOIN roles r ON r.id = ur.role_id"
                + " WHERE r.code = ? ORDER BY u.id", roleCode);
    }
}

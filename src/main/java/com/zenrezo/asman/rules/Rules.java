package com.zenrezo.asman.rules;

import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * One evaluation of the clinical rules of a type over a case: the outcomes it raised, each with its
 * message in the matching map.
 */
public class Rules {

    public enum RulesTypes {
        ADMISSION
    }

    public final EnumSet<Alert> alerts = EnumSet.noneOf(Alert.class);
    public final EnumSet<Notification> notifications = EnumSet.noneOf(Notification.class);
    public final EnumSet<HighRisk> highRisks = EnumSet.noneOf(HighRisk.class);
    public final HashMap<Alert, String> alertMessages = new HashMap<>();
    public final HashMap<Notification, String> notificationMessages = new HashMap<>();
    public final HashMap<HighRisk, String> highRiskMessages = new HashMap<>();

    /**
     * A rule of rulesType that holds for the case adds its outcome to a set and its message to the
     * map. The app holds no rule of any type, so nothing is raised.
     */
    public Rules(RulesTypes rulesType, Case aCase) {
    }
}

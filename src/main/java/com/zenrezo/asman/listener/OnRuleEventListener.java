package com.zenrezo.asman.listener;

import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Receives the outcome of the clinical rules that CaseLifecycleActivity.executeClinicalRules
 * evaluated: the raised alerts, notifications and high risks, each with its message.
 */
public interface OnRuleEventListener {

    void onReceiveEvent(EnumSet<Alert> alert, EnumSet<Notification> notification, EnumSet<HighRisk> highRisk,
                        HashMap<Alert, String> alertMessage, HashMap<Notification, String> notificationMessage,
                        HashMap<HighRisk, String> highRiskMessage);
}

package com.zenrezo.asman.rules.builder;

import android.text.Spanned;
import android.text.SpannedString;

import com.zenrezo.asman.object.Case;
import com.zenrezo.asman.rules.case_outcome.Alert;
import com.zenrezo.asman.rules.case_outcome.HighRisk;
import com.zenrezo.asman.rules.case_outcome.Notification;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Builds the text that shows a rule outcome to the user and hands it to onMessageBuild.
 */
public abstract class RuleBuilder {

    public enum Separator {
        DOTTED("\n. . . . . . . . . .\n");

        private final String text;

        Separator(String text) {
            this.text = text;
        }
    }

    public abstract void onMessageBuild(Spanned textMessage);

    /**
     * The messages of the raised alerts, in the alerts' order, one after another with the separator
     * between them; no alert gives an empty text.
     */
    public void buildMessage(EnumSet<Alert> alerts, HashMap<Alert, String> alertMessage, HashMap<Notification, String> notificationMessage,
                             HashMap<HighRisk, String> highRiskMessage, Separator separator, Case aCase) {
        StringBuilder message = new StringBuilder();
        for (Alert alert : alerts) {
            message.append(message.length() > 0 ? separator.text : "").append(alertMessage.get(alert));
        }
        onMessageBuild(new SpannedString(message));
    }
}

package com.zenrezo.asman.rules.case_outcome;

/**
 * An alert that a clinical rule raises for a case; its name() is the app_category_items code sent
 * with the rule events.
 * No constant is defined: the app holds no rule content.
 */
public enum Alert {
}

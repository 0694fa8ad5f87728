package com.zenrezo.asman.rules.case_outcome;

/**
 * A high risk that a clinical rule marks on a case; its name() is the app_category_items code sent
 * with the rule events.
 * No constant is defined: the app holds no rule content.
 */
public enum HighRisk {
}

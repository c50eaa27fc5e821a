/*
 * Pairs each form field kind with a fixed serverName string, and no two entries share the same
 * string.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events.model

enum class FormFieldType(val serverName: String) {
    TEXT("label"),
    IMAGE("image"),
    TEXT_AREA("textArea"),
    TEXT_INPUT("textInput"),
    EMAIL("emailInput"),
    RADIO_BUTTONS("radio"),
    CHECKBOXES("checkbox"),
    RATING_1_TO_7("grading1to7"),
    RATING_1_TO_10("grading1to10"),
    RATING_0_TO_10("grading0to10"),
    /**
     * Unlike the three entries above, this name carries no numeric range.
     */
    RATING("grading"),
    NPS("nps"),
    DROPDOWN("select")
}

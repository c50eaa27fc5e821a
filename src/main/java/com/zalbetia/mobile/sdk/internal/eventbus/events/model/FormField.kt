/*
 * Models the fields of a form as a closed set of variants, where each variant fixes the Kotlin
 * type of its value through the generic parameter and tags itself with one fixed FormFieldType
 * constant. Because the hierarchy is sealed, a `when` over FormField can be exhaustive.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events.model

/**
 * Internal sealed class that contains data and information about a form field: its name, type and value.
 */
sealed class FormField<T> {
    abstract val name: String
    /**
     * Nullable in every variant, so readers must handle null even where T is non-null.
     */
    abstract val value: T?
    abstract val type: FormFieldType

    /**
     * Only name is in the constructor, so equals, hashCode, toString and copy use name alone;
     * value and type declared in the body take no part.
     */
    data class Text(
        override val name: String
    ) : FormField<String>() {
        /**
         * Text and Image always report a null value, because no constructor can set it.
         */
        override val value: String? = null
        override val type = FormFieldType.TEXT
    }

    data class Image(
        override val name: String
    ) : FormField<String>() {
        override val value: String? = null
        override val type = FormFieldType.IMAGE
    }

    data class TextArea(
        override val name: String,
        override val value: String?
    ) : FormField<String>() {
        override val type = FormFieldType.TEXT_AREA
    }

    data class TextInput(
        override val name: String,
        override val value: String?
    ) : FormField<String>() {
        override val type = FormFieldType.TEXT_INPUT
    }

    data class Email(
        override val name: String,
        override val value: String?
    ) : FormField<String>() {
        override val type = FormFieldType.EMAIL
    }

    data class RadioButtons(
        override val name: String,
        override val value: String?
    ) : FormField<String>() {
        override val type = FormFieldType.RADIO_BUTTONS
    }

    /**
     * The only variant whose value is a list, allowing several selections to be held.
     */
    data class Checkboxes(
        override val name: String,
        override val value: List<String>?
    ) : FormField<List<String>>() {
        override val type = FormFieldType.CHECKBOXES
    }

    /**
     * The value is stored as given; no variant here checks it against a range.
     */
    data class Rating1to7(
        override val name: String,
        override val value: Int?
    ) : FormField<Int>() {
        override val type = FormFieldType.RATING_1_TO_7
    }

    data class Rating1to10(
        override val name: String,
        override val value: Int?
    ) : FormField<Int>() {
        override val type = FormFieldType.RATING_1_TO_10
    }

    data class Rating0to10(
        override val name: String,
        override val value: Int?
    ) : FormField<Int>() {
        override val type = FormFieldType.RATING_0_TO_10
    }

    data class Rating(
        override val name: String,
        override val value: Int?
    ) : FormField<Int>() {
        override val type = FormFieldType.RATING
    }

    data class NPS(
        override val name: String,
        override val value: Int?
    ) : FormField<Int>() {
        override val type = FormFieldType.NPS
    }

    /**
     * Holds one String, like RadioButtons, but carries a different type tag.
     */
    data class Dropdown(
        override val name: String,
        override val value: String?
    ) : FormField<String>() {
        override val type = FormFieldType.DROPDOWN
    }
}

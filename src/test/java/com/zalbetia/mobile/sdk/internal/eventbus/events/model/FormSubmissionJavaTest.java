/*
 * Checks that Java code can widen a typed field with withValueAsAnyObject to FormField<Object>,
 * keeping its value and server type name.
 */
package com.zalbetia.mobile.sdk.internal.eventbus.events.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FormSubmissionJavaTest {

    @Test
    void javaCallersReadAnyFieldAsAnyObject() {
        FormField<Object> field = FormSubmissionKt.withValueAsAnyObject(new FormField.Rating1to7("grade", 5));

        assertEquals(5, field.getValue());
        assertEquals("grading1to7", field.getType().getServerName());
    }
}

/*
 * Checks by reflection that the nested classes of R hold 0x7f-prefixed ids, each class with its
 * own second byte and no repeated ids.
 */
package com.ralnerex.science29059;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreInTheAppPackageWithOneTypeBytePerClassAndNoRepeats() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            // The first field sets the expected byte for the whole class, so a class with no
            // fields throws here; 0x7f030001 gives 0x03.
            int typeByte = type.getFields()[0].getInt(null) >> 16 & 0xff;
            for (Field field : type.getFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >> 16 & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            assertTrue("R." + type.getSimpleName() + " shares a type byte", typeBytes.add(typeByte));
        }
        // Exactly eight nested classes with distinct type bytes must exist.
        assertEquals(8, typeBytes.size());
    }
}

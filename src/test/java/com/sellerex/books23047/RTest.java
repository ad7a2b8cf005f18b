/*
 * Reflectively checks that each nested class of R holds int fields sharing one upper 16-bit range
 * unique to that class, and that no value repeats anywhere.
 */
package com.sellerex.books23047;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeKeepsItsOwnRangeAndNoIdRepeats() throws Exception {
        Set<Integer> ranges = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer range = null;
            for (Field f : type.getDeclaredFields()) {
                int id = f.getInt(null);
                if (range == null) {
                    // The first field fixes the class's range; for example 0x7f030001 gives range
                    // 0x7f03, whose top byte 0x7f passes.
                    range = id >>> 16;
                    assertEquals(type.getSimpleName(), 0x7f, range >>> 8);
                    assertTrue("range shared: " + type.getSimpleName(), ranges.add(range));
                }
                assertEquals(f.getName(), (int) range, id >>> 16);
                // ids spans all classes, so a value used in two classes fails too.
                assertTrue("id repeats: " + f.getName(), ids.add(id));
            }
        }
    }
}

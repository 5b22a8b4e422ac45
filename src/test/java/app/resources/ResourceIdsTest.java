/*
 * Checks that the DrawableIds and LayoutIds tables are not empty and that each holds distinct ids
 * sharing one upper half.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ResourceIdsTest {

    private static void assertDistinctWithHighHalf(Class<?> table, int highHalf) throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Field field : table.getDeclaredFields()) {
            // getInt(null) reads static fields only.
            int value = field.getInt(null);
            // >>> 16 keeps the top 16 bits, so 0x7f070012 gives 0x7f07.
            assertEquals(field.getName(), highHalf, value >>> 16);
            assertTrue(field.getName() + " repeats a value", seen.add(value));
        }
        assertTrue(seen.size() > 0);
    }

    @Test
    public void idsAreDistinctAndCarryTheirTypesHighHalf() throws Exception {
        assertDistinctWithHighHalf(DrawableIds.class, 0x7f07);
        assertDistinctWithHighHalf(LayoutIds.class, 0x7f0c);
    }
}

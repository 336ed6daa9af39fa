/*
 * Robolectric tests that reflect over every public field of R.drawable and R.raw and check that
 * each id resolves back to its own name and type before loading it. The helper named does those
 * checks and returns the app's Resources, which each test then uses to open the resource.
 */
package com.tortaza;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Fields are static ids, hence getInt(null); the field name serves as every assertion's
     * failure message.
     */
    private Resources named(Field field, String type) throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int id = field.getInt(null);
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        assertEquals(field.getName(), type, resources.getResourceTypeName(id));
        return resources;
    }

    @Test
    public void eachDrawableOpensUnderItsName() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), named(field, "drawable").getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void eachRawFileReadsUnderItsName() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = named(field, "raw").openRawResource(field.getInt(null))) {
                // read() returns -1 at end of stream, so an empty raw file fails here.
                assertTrue(field.getName(), in.read() >= 0);
            }
        }
    }
}

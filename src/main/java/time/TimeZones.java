/*
 * Returns the ID of the JVM's current default time zone, for example "UTC".
 */
package time;

import java.util.TimeZone;

public abstract class TimeZones {
    public static String defaultId() {
        return	TimeZone.getDefault().getID();
    }
}

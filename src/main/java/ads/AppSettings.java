/*
 * Reads configuration strings by key from a properties resource, loaded lazily on the first call
 * and cached for the life of the process.
 */
package ads;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings file, settings.properties on the class path: the config server's address, the
 * key that server encrypts its replies with, the privacy policy and terms addresses. A JVM system
 * property of the same name wins.
 */
public final class AppSettings {
    private static Properties properties;

    public static synchronized String get(String key) {
        // Loading happens inside the synchronized method, so two threads calling at once still
        // read the file only once.
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = AppSettings.class.getClassLoader().getResourceAsStream("settings.properties")) {
                if (in != null) {
                    properties.load(in);
                }
            } catch (Exception e) {
                // no settings file: every setting is empty
            }
        }
        // Lookup order is system property, then the file, then an empty string; callers such as
        // Analytics treat empty as not set.
        return System.getProperty(key, properties.getProperty(key, ""));
    }
}

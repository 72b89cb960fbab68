/*
 * Registers named Properties objects in one static concurrent map that every instance shares. add
 * and remove return this so calls can be chained, and remove drops an entry only while the name
 * still maps to that same Properties.
 */
package org.draletro.complet.config;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class PropertiesHolder {

    private static Map<String,Properties> propertiesMap = new ConcurrentHashMap<>();

    public PropertiesHolder add(String name,Properties properties) {
        propertiesMap.put(name,properties);
        return this;
    }

    public PropertiesHolder remove(String name,Properties properties) {
        propertiesMap.remove(name,properties);
        return this;
    }
}

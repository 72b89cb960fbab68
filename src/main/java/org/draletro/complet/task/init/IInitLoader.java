/*
 * Defines an initialization step that takes a parameter map and returns whatever it loads.
 */
package org.draletro.complet.task.init;

import java.util.Map;

public interface IInitLoader {

    /**
     * 初始化
     */
    Object load(Map<String, Object> params);
}

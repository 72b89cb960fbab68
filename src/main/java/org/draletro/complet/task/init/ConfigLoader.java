/*
 * Implements the initialization loader contract, taking a parameter map and returning the loaded
 * object.
 */
package org.draletro.complet.task.init;

import java.util.Map;

import org.draletro.constant.GlobalConstant;

public class ConfigLoader implements IInitLoader {
    @Override
    public Object load(Map<String, Object> params) {
        throw GlobalConstant.Exceptions.TODO;

    }
}

/*
 * Wraps a request string by first compressing it and then passing the compressed text on to
 * content encryption; a separate helper is declared for encrypting a key.
 */
package org.draletro.complet.rpc.wrapper;

import org.draletro.constant.GlobalConstant;

public class Wrapper {

    public String wrap(String request){
        String zipResult = zip(request);
        encryptContent(zipResult);

        throw GlobalConstant.Exceptions.TODO;
    }

    private String zip(String request){
        throw GlobalConstant.Exceptions.TODO;
    }

    private String encryptContent(String  content){
        throw GlobalConstant.Exceptions.TODO;
    }

    private String encryptSecretKey(String key){
        throw GlobalConstant.Exceptions.TODO;
    }

}

/*
 * Pairs a request-side wrap transform with a response-side unwrap transform, both working on plain
 * strings.
 */
package org.draletro.complet.rpc.wrapper;

public interface Unwrapper {

    String wrap(String req);

    String unwrap(String resp);
}

// Stand-in for the in-house com.hfd.common library (not public): turns a response body into a bean.
package com.hfd.common.net;

public interface IGenericsSerializator {
    <T> T transform(String response, Class<T> classOfT);
}

/*
 * Turns a response body into an object of the requested class by parsing it as JSON.
 */
package serializer;

import com.alibaba.fastjson.JSON;
import com.hfd.common.net.IGenericsSerializator;

/**
 * The JSON serializer handed to GenericsCallback: the response body to the callback's bean.
 */
public class JsonGenericsSerializer implements IGenericsSerializator {
    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        // The class argument gives the target type at runtime, because T is erased.
        return JSON.parseObject(response, classOfT);
    }
}

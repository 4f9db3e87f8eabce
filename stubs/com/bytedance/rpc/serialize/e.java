// Stand-in for ByteDance RPC's (proprietary) obfuscated serializer type `e`, named in annotations:
// an enum so it may be an annotation element.
package com.bytedance.rpc.serialize;

public enum e {
}

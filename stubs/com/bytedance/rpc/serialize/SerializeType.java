// Stand-in for ByteDance RPC's (proprietary) SerializeType: the wire formats.
package com.bytedance.rpc.serialize;

public enum SerializeType {
    JSON
}

package net

/** The host that monitor reports go to. */
class HostConfig(@JvmField var host: String?)

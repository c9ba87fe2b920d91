package settings

/** The device's world whitelist as the instance reports it: on or off, and the allowed world ids. */
class WorldWhitelistSetting(val enabled: Boolean, val worlds: List<String>)

package app.coroutines

/** A key of the shared registry. */
data class RegistryKey(val name: String)

/** The one entry the registry keeps for a key. */
class RegistryEntry(@JvmField val key: RegistryKey)

/** Entries by key, each made on its first lookup and the same one afterwards. */
class Registry(@JvmField val kind: Int) {
    private val entries = HashMap<RegistryKey, RegistryEntry>()

    fun lookup(key: RegistryKey): Any = synchronized(entries) { entries.getOrPut(key) { RegistryEntry(key) } }
}

/*
 * Extends tq3 to hold one modifier's configuration and merge it with configurations found further
 * out. d and e set or clear flag a and then notify through the wrapper's e.g. g builds the
 * effective configuration by combining this modifier's map and flags with the outer entity's
 * result, recursing outward.
 */
package unnamed

import androidx.compose.ui.semantics.AccessibilityAction

internal class kz5(
    wrapper: xq3,
    modifier: tf4
) : tq3(wrapper, modifier) {
    override fun d() {
        a = true
        (b as xq3).e.g?.q()
    }

    override fun e() {
        a = false
        (b as xq3).e.g?.q()
    }

    fun g(): jz5 {
        val modifier = c as lz5
        val next = d as kz5?
        // The next entity if there is one, else the first one found walking outwards through the wrappers
        val outerEntity: kz5? = if (next != null) {
            // A next entity without a wrapper yields null here, and the outward walk is then not
            // tried.
            if (next.b != null) next else null
        } else {
            var ancestor = (b as xq3).e0()
            while (ancestor != null && ancestor.s[2] == null) {
                ancestor = ancestor.e0()
            }
            val found = ancestor?.s?.get(2) as kz5?
            if (found?.b != null) found else null
        }

        if (outerEntity != null) {
            val unmergedConfig = modifier.b
            // When the own config's c flag is set, it is returned unchanged and nothing outer is
            // consulted.
            if (!unmergedConfig.c) {
                // A fresh copy is built so that modifier.b itself is never modified.
                val inheritedConfig = jz5()
                inheritedConfig.b = unmergedConfig.b
                inheritedConfig.c = unmergedConfig.c

                val props = inheritedConfig.a
                props.putAll(unmergedConfig.a)

                // Recursive, so values gather along the whole chain outward; flags are ORed, and
                // for plain keys the inner value wins.
                val outerConfig = outerEntity.g()
                if (outerConfig.b) {
                    inheritedConfig.b = true
                }
                if (outerConfig.c) {
                    inheritedConfig.c = true
                }

                for ((key, outerVal) in outerConfig.a) {
                    if (!props.containsKey(key)) {
                        props[key] = outerVal
                    } else if (outerVal is AccessibilityAction<*>) {
                        val existing = props[key] as AccessibilityAction<*>
                        // Example: an inner label of null with action f and an outer label Open
                        // with action g give label Open with action f.
                        val newLabel = existing.label ?: outerVal.label
                        val newAction = existing.action ?: outerVal.action
                        props[key] = AccessibilityAction(newLabel, newAction)
                    }
                }
                return inheritedConfig
            }
        }
        return modifier.b
    }

    override fun toString(): String {
        val modifier = c as lz5
        return super.toString() +
                " id: " + modifier.a +
                " config: " + modifier.b
    }
}

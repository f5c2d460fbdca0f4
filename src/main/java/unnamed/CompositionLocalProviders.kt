package unnamed

fun provideLocal(
    value: v23<*>,
    content: (X40, Int) -> Unit,
    composer: X40,
    changed: Int,
) {
    val composerImpl = composer.o(-1350970552)
    var localMap = composerImpl.R()
    composerImpl.r0(201, m50.b)
    val remembered = composerImpl.f()
    // The sentinel from X40.a.a means nothing is remembered yet, so there is no previous holder.
    val previousHolder = if (remembered == X40.a.a) null else remembered as Br4<Any?>
    val local = value.a as m23<Any?>
    val newHolder = local.c(value as v23<Any?>, previousHolder)
    val sameHolder = newHolder == previousHolder
    // Only a changed holder is written back, so an equal one leaves the slot untouched.
    if (!sameHolder) {
        composerImpl.D(newHolder)
    }
    val providersChanged: Boolean
    if (composerImpl.O) {
        // When value.f is false, an entry already present for local wins and is not replaced; when
        // true it is always overwritten.
        localMap = if (!value.f) {
            if (!localMap.containsKey(local)) localMap.f(local, newHolder) else localMap
        } else {
            localMap.f(local, newHolder)
        }
        composerImpl.I_2 = true
        providersChanged = false
    } else {
        // Map stored by the previous composition of this provider group.
        val reader = composerImpl.F_2
        val oldMap = reader.b(reader.b, reader.g) as sB2
        // The old map is reused only when r() holds and the holder is unchanged.
        localMap = if (!composerImpl.r() || !sameHolder) {
            if (!value.f) {
                if (localMap.containsKey(local)) oldMap else localMap.f(local, newHolder)
            } else {
                localMap.f(local, newHolder)
            }
        } else {
            oldMap
        }
        // Reference comparison: a rebuilt map with equal contents still counts as changed.
        providersChanged = composerImpl.x_2 || oldMap !== localMap
    }
    if (providersChanged && !composerImpl.O) {
        composerImpl.k0(localMap)
    }
    val invalidStack = composerImpl.w_2
    invalidStack.b(if (composerImpl.v_2) 1 else 0)
    composerImpl.v_2 = providersChanged
    composerImpl.J = localMap
    composerImpl.p0(202, 0, m50.c, localMap)
    // Example: changed = 22 gives 22 shr 3 = 2, and 2 and 0xe = 2.
    content(composerImpl, (changed shr 3) and 0xe)
    // These two calls close the groups opened by r0(201) and p0(202).
    composerImpl.V(false)
    composerImpl.V(false)
    composerImpl.v_2 = invalidStack.a() != 0
    composerImpl.J = null
    // Re-run with the same arguments when the scope is recomposed.
    composerImpl.X()?.d = { nextComposer: X40, _: Int ->
        provideLocal(value, content, nextComposer, ah3.d(changed or 1))
    }
}

fun provideLocals(
    vararg values: v23<*>,
    content: (X40, Int) -> Unit,
    composer: X40,
    changed: Int,
) {
    val composerImpl = composer.o(-1390796515)
    val parentMap = composerImpl.R()
    composerImpl.r0(201, m50.b)
    val providerValuesKey = m50.d
    val currentMap: sB2
    val providersChanged: Boolean
    if (composerImpl.O) {
        val providedMap = J50.b(values, parentMap, tB2.g())
        val builder = parentMap.builder()
        builder.putAll(providedMap)
        currentMap = builder.a()
        composerImpl.r0(204, providerValuesKey)
        composerImpl.e0()
        // Slot order matters: currentMap goes first and providedMap second, matching the reads at
        // index 0 and 1 below.
        composerImpl.x0(currentMap)
        composerImpl.e0()
        composerImpl.x0(providedMap)
        composerImpl.V(false)
        composerImpl.I_2 = true
        providersChanged = false
    } else {
        val reader = composerImpl.F_2
        val oldMap = reader.g(reader.g, 0) as sB2
        val valuesReader = composerImpl.F_2
        val oldValues = valuesReader.g(valuesReader.g, 1) as sB2
        val newValues = J50.b(values, parentMap, oldValues)
        // All three must hold to skip; otherwise the map is rebuilt from parentMap plus the new
        // values.
        if (composerImpl.r() && !composerImpl.x_2 && oldValues == newValues) {
            // Nothing changed: skip the stored group and reuse the previous map.
            composerImpl.k_2 += composerImpl.F_2.l()
            currentMap = oldMap
            providersChanged = false
        } else {
            val builder = parentMap.builder()
            builder.putAll(newValues)
            currentMap = builder.a()
            composerImpl.r0(204, providerValuesKey)
            composerImpl.e0()
            composerImpl.x0(currentMap)
            composerImpl.e0()
            composerImpl.x0(newValues)
            composerImpl.V(false)
            // Unlike provideLocal, this uses equals, so an equal rebuilt map does not count as a
            // change.
            providersChanged = composerImpl.x_2 || currentMap != oldMap
        }
    }
    if (providersChanged && !composerImpl.O) {
        composerImpl.k0(currentMap)
    }
    val invalidStack = composerImpl.w_2
    invalidStack.b(if (composerImpl.v_2) 1 else 0)
    composerImpl.v_2 = providersChanged
    composerImpl.J = currentMap
    composerImpl.p0(202, 0, m50.c, currentMap)
    content(composerImpl, (changed shr 3) and 0xe)
    composerImpl.V(false)
    composerImpl.V(false)
    composerImpl.v_2 = invalidStack.a() != 0
    composerImpl.J = null
    // Re-run with the same arguments when the scope is recomposed.
    composerImpl.X()?.d = { nextComposer: X40, _: Int ->
        provideLocals(*values, content = content, composer = nextComposer, changed = ah3.d(changed or 1))
    }
}

fun <T> provideLazy(
    value: () -> T
): yJ0<T> {
    WQ3.c()
    val compositionData = W72.b
    return yJ0(compositionData, value)
}

fun <T> provideLazyValue(
    value: () -> T
): yW3<T> {
    return yW3(value)
}

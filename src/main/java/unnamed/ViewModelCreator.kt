package unnamed

internal object ViewModelCreator {
    /**
     * Needs a no-argument constructor. Reflection failures are wrapped in RuntimeException naming
     * the class, with the cause kept. An exception thrown by the constructor itself is not caught
     * here.
     */
    fun <T : dv4> create(modelClass: Class<T>): T {
        try {
            val constructor = modelClass.getDeclaredConstructor()
            return constructor.newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(ClassNameUtils.appendClassName(modelClass, "Cannot create an instance of "), e)
        } catch (e: InstantiationException) {
            throw RuntimeException(ClassNameUtils.appendClassName(modelClass, "Cannot create an instance of "), e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(ClassNameUtils.appendClassName(modelClass, "Cannot create an instance of "), e)
        }
    }
}

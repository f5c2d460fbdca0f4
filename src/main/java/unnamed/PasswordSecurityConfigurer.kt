/*
 * Screen configuration callback that gives the first builder a PasswordSecurityToolbarConfigurer;
 * the second argument is ignored.
 */
package unnamed

class PasswordSecurityConfigurer : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {

    override fun invoke(builder: ScreenConfiguration.Builder, it: ScreenConfiguration.Builder) {
        builder.updateToolbarConfig(PasswordSecurityToolbarConfigurer())
    }
}

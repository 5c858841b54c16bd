// Stand-in for the install4j installer runtime, which needs a compiled installer and can't be had here.
// Like the installer, it reads -q (unattended) and -Vname=value (an installer variable), creates the
// scripts by name and calls each through Script.evaluate(Context, Bean, Object[]).

import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

import javax.swing.JCheckBox;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class Installer {

    public static InstallerContext context(final Map<String, Object> variables, final boolean unattended) {
        return proxy(InstallerContext.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getBooleanVariable":
                    Object value = variables.get(args[0]);
                    return Boolean.TRUE.equals(value) || "true".equals(value);
                case "isUnattended":
                    return unattended;
                default:
                    // Any other context method throws UnsupportedOperationException in this stub,
                    // whereas install4j's real installer context implements those methods.
                    throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    // Beans and the form environment: the scripts only pass them on.
    public static <T> T bean(Class<T> type) {
        return proxy(type, (proxy, method, args) -> {
            // Every call on these beans throws, unlike the real install4j beans, which carry state
            // and behaviour.
            throw new UnsupportedOperationException(method.getName());
        });
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(Installer.class.getClassLoader(), new Class<?>[] {type}, handler));
    }

    private static Script script(int number) throws Exception {
        return (Script) Class.forName("I4jScript_Internal_" + number).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> variables = new HashMap<>();
        boolean unattended = false;
        for (String arg : args) {
            if (arg.equals("-q"))
                unattended = true;
            else if (arg.startsWith("-V")) {
                int equals = arg.indexOf('=');
                variables.put(arg.substring(2, equals), arg.substring(equals + 1));
            }
        }
        InstallerContext context = context(variables, unattended);
        for (int number = 62; number <= 67; number++)
            System.out.println("I4jScript_Internal_" + number + ": " + script(number).evaluate(context, bean(InstallAction.class), new Object[0]));
        JCheckBox checkbox = new JCheckBox();
        script(68).evaluate(context, bean(FormComponent.class), new Object[] {bean(FormEnvironment.class), checkbox});
        System.out.println("I4jScript_Internal_68: selected=" + checkbox.isSelected() + " visible=" + checkbox.isVisible());
    }
}

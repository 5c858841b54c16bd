/*
 * Checks the condition scripts I4jScript_Internal_62 to 68 against a proxied installer context
 * from Installer.context, in which each named variable is set to Boolean.TRUE and the unattended
 * flag is chosen per call. Scripts 62 to 67 get a dummy InstallAction bean and must return exactly
 * true or false. Script 68 gets the form environment and a JCheckBox as extra arguments and must
 * make the box's selection and visibility follow manager.installed.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import org.junit.Test;

import javax.swing.JCheckBox;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class ScriptsTest {

    /**
     * Any variable not named is absent from the map, so getBooleanVariable on the context reports
     * it false; a repeated name just overwrites its own entry.
     */
    private static Map<String, Object> set(String... names) {
        Map<String, Object> variables = new HashMap<>();
        for (String name : names)
            variables.put(name, Boolean.TRUE);
        return variables;
    }

    private static Object evaluate(Script script, boolean unattended, String... names) throws Exception {
        // The bean proxy throws on any method call, so a script that uses the action bean fails
        // here rather than passing.
        return script.evaluate(Installer.context(set(names), unattended), Installer.bean(InstallAction.class), new Object[0]);
    }

    @Test
    public void managerInstalledCondition() throws Exception {
        for (Script script : new Script[] {new I4jScript_Internal_62(), new I4jScript_Internal_63()}) {
            assertEquals(true, evaluate(script, false, "manager.installed"));
            // The other variables set together must not satisfy the manager condition.
            assertEquals(false, evaluate(script, false, "server.installed", "manager.started"));
        }
    }

    @Test
    public void serverInstalledCondition() throws Exception {
        for (Script script : new Script[] {new I4jScript_Internal_64(), new I4jScript_Internal_65()}) {
            assertEquals(true, evaluate(script, false, "server.installed"));
            assertEquals(false, evaluate(script, false, "manager.installed", "manager.started"));
        }
    }

    @Test
    public void serverInstalledAndManagerStarted() throws Exception {
        Script script = new I4jScript_Internal_66();
        assertEquals(true, evaluate(script, false, "server.installed", "manager.started"));
        assertEquals(false, evaluate(script, false, "server.installed"));
        assertEquals(false, evaluate(script, false, "manager.started"));
    }

    @Test
    public void managerStartedOnInteractiveRunOnly() throws Exception {
        Script script = new I4jScript_Internal_67();
        assertEquals(true, evaluate(script, false, "manager.started"));
        // The same variable with unattended set to true must give false.
        assertEquals(false, evaluate(script, true, "manager.started"));
        assertEquals(false, evaluate(script, false, "manager.installed", "server.installed"));
    }

    @Test
    public void checkboxFollowsManagerInstalled() throws Exception {
        for (boolean installed : new boolean[] {true, false}) {
            JCheckBox checkbox = new JCheckBox();
            // Each box starts opposite to the expected state, so the assertions pass only if the
            // script sets both properties itself.
            checkbox.setSelected(!installed);
            checkbox.setVisible(!installed);
            Object[] extra = {Installer.bean(FormEnvironment.class), checkbox};
            new I4jScript_Internal_68().evaluate(Installer.context(installed ? set("manager.installed") : set(), false), Installer.bean(FormComponent.class), extra);
            assertEquals(installed, checkbox.isSelected());
            assertEquals(installed, checkbox.isVisible());
        }
    }
}

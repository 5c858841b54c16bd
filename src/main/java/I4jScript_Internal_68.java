/*
 * Form-component script that shows and checks the given checkbox only when the installer variable
 * manager.installed is true, otherwise hides and clears it.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;

import javax.swing.JCheckBox;

public class I4jScript_Internal_68 extends Script {

    private void eval(final InstallerContext context, FormComponent comp, FormEnvironment env, JCheckBox checkbox) throws Exception {
		    boolean visible = context.getBooleanVariable("manager.installed");
		    // One flag drives both state and visibility, so a hidden checkbox is never left
		    // selected.
		    checkbox.setSelected(visible);
		    checkbox.setVisible(visible);
    }

    protected Object evaluate(Object[] args) throws Exception {
        eval((InstallerContext) args[0], (FormComponent) args[1], (FormEnvironment) args[2], (JCheckBox) args[3]);
        return null;
    }
}

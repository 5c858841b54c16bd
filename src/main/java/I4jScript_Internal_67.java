/*
 * Condition script, true when the installer variable manager.started is set and the run is not
 * unattended; boxed for evaluate.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_67 extends Script {

    private boolean eval(final InstallerContext context, InstallAction action) throws Exception {
        // For example, unattended mode yields false even when manager.started is true.
        if (context.getBooleanVariable("manager.started") && !context.isUnattended())
            return true;
        else
		    return false;
    }

    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
    }
}

/*
 * Condition script, true only when both installer variables server.installed and manager.started
 * are set, boxed for evaluate.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_66 extends Script {

    private boolean eval(final InstallerContext context, InstallAction action) throws Exception {
        // The && short-circuits, so manager.started is not read when server.installed is false.
        if (context.getBooleanVariable("server.installed") && context.getBooleanVariable("manager.started"))
            return true;
        else
		    return false;
    }

    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
    }
}

/*
 * Condition script that reports the installer variable server.installed, boxed via
 * PrimitiveWrapper for the Object-returning evaluate.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_64 extends Script {

    private boolean eval(final InstallerContext context, InstallAction action) throws Exception {
        return context.getBooleanVariable("server.installed");
    }

    /**
     * Argument order is fixed: the InstallerContext at index 0, the InstallAction at index 1.
     */
    protected Object evaluate(Object[] args) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
    }
}

/*
 * Copies the module_tool R id of the income calculator layout; the class cannot be instantiated.
 */
package res;

/**
 * Layout ids of the income tax calculator, as its screen names them.
 */
public final class ToolLayout {
    public static final int tool_layout_activity_income_calculator = com.hrm.module_tool.R.layout.tool_layout_activity_income_calculator;

    private ToolLayout() {
    }
}

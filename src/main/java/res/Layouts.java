/*
 * Holds copies of the module_tool R layout ids for the two calculator screens. The private
 * constructor keeps the class from being instantiated.
 */
package res;

/**
 * Layout ids of the mortgage and social insurance calculators, as their screens name them.
 */
public final class Layouts {
    public static final int tool_layout_activity_mortgage_calculator = com.hrm.module_tool.R.layout.tool_layout_activity_mortgage_calculator;
    public static final int tool_layout_activity_social_calculator = com.hrm.module_tool.R.layout.tool_layout_activity_social_calculator;

    private Layouts() {
    }
}

/*
 * Maps this module's layout resources to their generated data binding classes. layoutIndexes turns
 * a layout id into an index from 1 to 18, and getDataBinder switches on that index. It checks the
 * root view's tag against the expected "layout/<name>_0" string and then constructs the matching
 * binding. LayoutIds gives the reverse path from such a tag back to a layout id, BrIds names two
 * binding variable ids, and collectDependencies lists the mappers of two other libraries. All
 * tables are filled once in static initializers, and the methods here only read them.
 */
package com.hrm.module_tool;

import databinding.ToolLayoutActivityIncomeCalculatorBinding;
import databinding.ToolLayoutActivityIncomeCalculatorResultBinding;
import databinding.ToolLayoutActivityMortgageCalculatorBindingImpl;
import databinding.ToolLayoutActivityMortgageCalculatorResultBindingImpl;
import databinding.ToolLayoutActivityPensionCalculatorBinding;
import databinding.ToolLayoutActivityPensionCalculatorResultBinding;
import databinding.ToolLayoutActivitySocialCalculatorBindingImpl;
import databinding.ToolLayoutActivitySocialCalculatorResultBinding;
import databinding.ToolLayoutDialogIncomeCalculatorResultBinding;
import databinding.ToolLayoutDialogMortgageCalculatorResultBinding;
import databinding.ToolLayoutDialogPensionCalculatorResultBindingImpl;
import databinding.ToolLayoutDialogSocialCalculatorResultBinding;
import databinding.ToolLayoutFragmentToolPageBindingImpl;
import databinding.ToolLayoutItemIncomeCalculatorResultBindingImpl;
import databinding.ToolLayoutItemMortgageCalculatorResultBindingImpl;
import databinding.ToolLayoutItemSocialCalculatorResultBindingImpl;
import databinding.ToolLayoutSalaryViewBindingImpl;
import databinding.ToolsDialogTypeSelectBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resources.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, so 0 marks a layout
     * this mapper does not handle, and getDataBinder returns null for it. The capacity of 18
     * equals the number of entries added in the static block.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(18);

    /**
     * Holds the names that convertBrIdToString returns; SparseArray.get gives null for any id
     * other than 0 or 1.
     */
    public static class BrIds {
        public static final SparseArray<String> brIdToName;

        static {
            // Capacity 2 matches the two ids stored.
            SparseArray<String> sparseArray = new SparseArray<>(2);
            brIdToName = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "sdb");
        }
    }

    static {
        // Each index must equal the case label in getDataBinder that builds the same layout's
        // binding. Adding a layout needs an entry here, a tag key in LayoutIds and a new case.
        // Example: tools_dialog_type_select is given 18, and case 18 builds
        // ToolsDialogTypeSelectBindingImpl.
        layoutIndexes.put(R.layout.tool_layout_activity_income_calculator, 1);
        layoutIndexes.put(R.layout.tool_layout_activity_income_calculator_result, 2);
        layoutIndexes.put(R.layout.tool_layout_activity_mortgage_calculator, 3);
        layoutIndexes.put(R.layout.tool_layout_activity_mortgage_calculator_result, 4);
        layoutIndexes.put(R.layout.tool_layout_activity_pension_calculator, 5);
        layoutIndexes.put(R.layout.tool_layout_activity_pension_calculator_result, 6);
        layoutIndexes.put(R.layout.tool_layout_activity_social_calculator, 7);
        layoutIndexes.put(R.layout.tool_layout_activity_social_calculator_result, 8);
        layoutIndexes.put(R.layout.tool_layout_dialog_income_calculator_result, 9);
        layoutIndexes.put(R.layout.tool_layout_dialog_mortgage_calculator_result, 10);
        layoutIndexes.put(R.layout.tool_layout_dialog_pension_calculator_result, 11);
        layoutIndexes.put(R.layout.tool_layout_dialog_social_calculator_result, 12);
        layoutIndexes.put(R.layout.tool_layout_fragment_tool_page, 13);
        layoutIndexes.put(R.layout.tool_layout_item_income_calculator_result, 14);
        layoutIndexes.put(R.layout.tool_layout_item_mortgage_calculator_result, 15);
        layoutIndexes.put(R.layout.tool_layout_item_social_calculator_result, 16);
        layoutIndexes.put(R.layout.tool_layout_salary_view, 17);
        layoutIndexes.put(R.layout.tools_dialog_type_select, 18);
    }

    /**
     * Reverse lookup used by getLayoutId. Each key is the tag a layout's root view carries:
     * "layout/", then the layout name, then "_0".
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // Capacity 18, one key for each layout in layoutIndexes.
            HashMap<String, Integer> hashMap = new HashMap<>(18);
            tagToLayoutId = hashMap;
            // These keys are the same strings the cases in getDataBinder compare the tag against.
            // Changing one side alone makes getLayoutId return 0 or getDataBinder throw for that
            // layout.
            hashMap.put("layout/tool_layout_activity_income_calculator_0", Integer.valueOf(R.layout.tool_layout_activity_income_calculator));
            tagToLayoutId.put("layout/tool_layout_activity_income_calculator_result_0", Integer.valueOf(R.layout.tool_layout_activity_income_calculator_result));
            tagToLayoutId.put("layout/tool_layout_activity_mortgage_calculator_0", Integer.valueOf(R.layout.tool_layout_activity_mortgage_calculator));
            tagToLayoutId.put("layout/tool_layout_activity_mortgage_calculator_result_0", Integer.valueOf(R.layout.tool_layout_activity_mortgage_calculator_result));
            tagToLayoutId.put("layout/tool_layout_activity_pension_calculator_0", Integer.valueOf(R.layout.tool_layout_activity_pension_calculator));
            tagToLayoutId.put("layout/tool_layout_activity_pension_calculator_result_0", Integer.valueOf(R.layout.tool_layout_activity_pension_calculator_result));
            tagToLayoutId.put("layout/tool_layout_activity_social_calculator_0", Integer.valueOf(R.layout.tool_layout_activity_social_calculator));
            tagToLayoutId.put("layout/tool_layout_activity_social_calculator_result_0", Integer.valueOf(R.layout.tool_layout_activity_social_calculator_result));
            tagToLayoutId.put("layout/tool_layout_dialog_income_calculator_result_0", Integer.valueOf(R.layout.tool_layout_dialog_income_calculator_result));
            tagToLayoutId.put("layout/tool_layout_dialog_mortgage_calculator_result_0", Integer.valueOf(R.layout.tool_layout_dialog_mortgage_calculator_result));
            tagToLayoutId.put("layout/tool_layout_dialog_pension_calculator_result_0", Integer.valueOf(R.layout.tool_layout_dialog_pension_calculator_result));
            tagToLayoutId.put("layout/tool_layout_dialog_social_calculator_result_0", Integer.valueOf(R.layout.tool_layout_dialog_social_calculator_result));
            tagToLayoutId.put("layout/tool_layout_fragment_tool_page_0", Integer.valueOf(R.layout.tool_layout_fragment_tool_page));
            tagToLayoutId.put("layout/tool_layout_item_income_calculator_result_0", Integer.valueOf(R.layout.tool_layout_item_income_calculator_result));
            tagToLayoutId.put("layout/tool_layout_item_mortgage_calculator_result_0", Integer.valueOf(R.layout.tool_layout_item_mortgage_calculator_result));
            tagToLayoutId.put("layout/tool_layout_item_social_calculator_result_0", Integer.valueOf(R.layout.tool_layout_item_social_calculator_result));
            tagToLayoutId.put("layout/tool_layout_salary_view_0", Integer.valueOf(R.layout.tool_layout_salary_view));
            tagToLayoutId.put("layout/tools_dialog_type_select_0", Integer.valueOf(R.layout.tools_dialog_type_select));
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Returns new instances of the androidx base adapters mapper and the com.drake.brv mapper,
        // so that their layouts can be served alongside this module's. The capacity of 5 only
        // sizes the list; it holds two entries.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        // Returns "_all" for 0, "sdb" for 1, and null for any other id.
        return BrIds.brIdToName.get(id);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Translates the layout id into its case index. An id from outside this module is absent,
        // get returns 0, and the method returns null without touching the view.
        int layoutIndex = layoutIndexes.get(layoutId);
        if (layoutIndex > 0) {
            // The root's tag identifies which layout was inflated; a null tag on a known layout
            // ends in the RuntimeException after the switch.
            Object tag = view.getTag();
            if (tag != null) {
                // Each case accepts only its exact tag string and otherwise throws
                // IllegalArgumentException, naming the layout and the tag it received. Example:
                // tool_layout_salary_view maps to 17, and a root tagged
                // "layout/tool_layout_salary_view_0" yields a new ToolLayoutSalaryViewBindingImpl.
                switch (layoutIndex) {
                    case 1:
                        // equals is called on the constant, so a tag of any type is compared
                        // without a cast; a tag that is not a String never matches.
                        if ("layout/tool_layout_activity_income_calculator_0".equals(tag)) {
                            // The binding is built over the already inflated root view, together
                            // with the supplied DataBindingComponent.
                            return new ToolLayoutActivityIncomeCalculatorBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_activity_income_calculator is invalid. Received: " + tag);
                    case 2:
                        if ("layout/tool_layout_activity_income_calculator_result_0".equals(tag)) {
                            return new ToolLayoutActivityIncomeCalculatorResultBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_activity_income_calculator_result is invalid. Received: " + tag);
                    case 3:
                        if ("layout/tool_layout_activity_mortgage_calculator_0".equals(tag)) {
                            return new ToolLayoutActivityMortgageCalculatorBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_activity_mortgage_calculator is invalid. Received: " + tag);
                    case 4:
                        if ("layout/tool_layout_activity_mortgage_calculator_result_0".equals(tag)) {
                            return new ToolLayoutActivityMortgageCalculatorResultBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_activity_mortgage_calculator_result is invalid. Received: " + tag);
                    case 5:
                        if ("layout/tool_layout_activity_pension_calculator_0".equals(tag)) {
                            return new ToolLayoutActivityPensionCalculatorBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_activity_pension_calculator is invalid. Received: " + tag);
                    case 6:
                        if ("layout/tool_layout_activity_pension_calculator_result_0".equals(tag)) {
                            return new ToolLayoutActivityPensionCalculatorResultBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_activity_pension_calculator_result is invalid. Received: " + tag);
                    case 7:
                        if ("layout/tool_layout_activity_social_calculator_0".equals(tag)) {
                            return new ToolLayoutActivitySocialCalculatorBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_activity_social_calculator is invalid. Received: " + tag);
                    case 8:
                        if ("layout/tool_layout_activity_social_calculator_result_0".equals(tag)) {
                            return new ToolLayoutActivitySocialCalculatorResultBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_activity_social_calculator_result is invalid. Received: " + tag);
                    case 9:
                        if ("layout/tool_layout_dialog_income_calculator_result_0".equals(tag)) {
                            return new ToolLayoutDialogIncomeCalculatorResultBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_dialog_income_calculator_result is invalid. Received: " + tag);
                    case 10:
                        if ("layout/tool_layout_dialog_mortgage_calculator_result_0".equals(tag)) {
                            return new ToolLayoutDialogMortgageCalculatorResultBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_dialog_mortgage_calculator_result is invalid. Received: " + tag);
                    case 11:
                        if ("layout/tool_layout_dialog_pension_calculator_result_0".equals(tag)) {
                            return new ToolLayoutDialogPensionCalculatorResultBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_dialog_pension_calculator_result is invalid. Received: " + tag);
                    case 12:
                        if ("layout/tool_layout_dialog_social_calculator_result_0".equals(tag)) {
                            return new ToolLayoutDialogSocialCalculatorResultBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_dialog_social_calculator_result is invalid. Received: " + tag);
                    case 13:
                        if ("layout/tool_layout_fragment_tool_page_0".equals(tag)) {
                            return new ToolLayoutFragmentToolPageBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_fragment_tool_page is invalid. Received: " + tag);
                    case 14:
                        if ("layout/tool_layout_item_income_calculator_result_0".equals(tag)) {
                            return new ToolLayoutItemIncomeCalculatorResultBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_item_income_calculator_result is invalid. Received: " + tag);
                    case 15:
                        if ("layout/tool_layout_item_mortgage_calculator_result_0".equals(tag)) {
                            return new ToolLayoutItemMortgageCalculatorResultBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_item_mortgage_calculator_result is invalid. Received: " + tag);
                    case 16:
                        if ("layout/tool_layout_item_social_calculator_result_0".equals(tag)) {
                            return new ToolLayoutItemSocialCalculatorResultBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_item_social_calculator_result is invalid. Received: " + tag);
                    case 17:
                        if ("layout/tool_layout_salary_view_0".equals(tag)) {
                            return new ToolLayoutSalaryViewBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tool_layout_salary_view is invalid. Received: " + tag);
                    case 18:
                        if ("layout/tools_dialog_type_select_0".equals(tag)) {
                            return new ToolsDialogTypeSelectBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for tools_dialog_type_select is invalid. Received: " + tag);
                    // layoutIndexes stores only 1 to 18, so any other positive index returns null
                    // here.
                    default:
                        return null;
                }
            }
            // Reached only for a layout of this module whose root view has no tag.
            throw new RuntimeException("view must have a tag");
        }
        // The layout is not in layoutIndexes, so no binding is built here.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // For multi-root layouts, only the first view's tag is checked, and only for layouts of
        // this module. A null or empty array skips the check.
        if (views != null && views.length != 0 && layoutIndexes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Returns null whenever it does not throw, so this mapper never builds a binding from
        // several root views.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // Gives 0 for a null tag or one not in LayoutIds, and otherwise the stored layout id.
        // Example: "layout/tools_dialog_type_select_0" gives R.layout.tools_dialog_type_select.
        if (str == null || (num = LayoutIds.tagToLayoutId.get(str)) == null) {
            // Android never assigns 0 as a resource id, so callers can read 0 as no layout found.
            return 0;
        }
        return num.intValue();
    }
}

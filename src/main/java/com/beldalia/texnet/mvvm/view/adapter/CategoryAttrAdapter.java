/*
 * Shows a category's attributes as a RecyclerView list of mixed rows (free text, single select,
 * multi-check, user-defined name/value pairs and an add button) and turns what the user entered
 * back into a request map. getItemViewType picks each row's layout from its type string. Each
 * holder's bindData stores the holder as the row's tag, and buildAttrMap and fillAttributes use
 * that tag to read from or write to the live views. Rows are added, inserted and removed only
 * through methods that also notify the RecyclerView, so the list and the screen stay in step.
 * Values can be read or filled only for rows that have already been bound.
 */
package com.beldalia.texnet.mvvm.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.CategoryAttrBinding;
import com.beldalia.texnet.mvvm.mode.CategoryAttr;
import com.beldalia.texnet.mvvm.mode.remote.response.ManagerProductDetail;
import com.beldalia.widget.ScreenUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class CategoryAttrAdapter extends RecyclerView.Adapter<CategoryAttrAdapter.CategoryAttrViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder and passed to checkbox holders, which build
     * their CheckBox and EditText views in code.
     */
    private Context context;
    /**
     * Display order: index i here is adapter position i, and every insert and remove keeps that
     * true by notifying the same position.
     */
    private List<CategoryAttr> attrs = new ArrayList<>();

    public CategoryAttrAdapter() {
        CategoryAttr addAttr = new CategoryAttr();
        addAttr.setType("add");
        // The row appended here has a null type, so getItemViewType gives it layout 5 (the add
        // button) and buildAttrMap skips it; a new adapter therefore shows only the add button.
        addAttr(new CategoryAttr());
    }

    @Override
    public CategoryAttrViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        context = parent.getContext();
        CategoryAttrViewHolder viewHolder = null;
        View itemView;
        // The cases must match the numbers returned by getItemViewType, which returns only 1 to 5.
        switch (itemType) {
            case 1://输入框

                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_category_attr_text, parent, false);
                viewHolder = new TextAttrViewHolder(itemView, itemType);
                break;
            case 2://下拉选择框
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_category_attr_select, parent, false);
                viewHolder = new SelectAttrViewHolder(itemView, itemType);
                break;
            case 3://多选
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_category_attr_checkbox, parent, false);
                // Needs the context because its option boxes and its extra input field are created
                // at bind time, not inflated.
                viewHolder = new CheckboxAttrViewHolder(itemView, itemType, context);
                break;
            case 4://自定义属性
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_category_attr_custom, parent, false);
                viewHolder = new CustomAttrViewHolder(itemView, itemType);
                break;
            case 5://添加属性
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_item_category_attr_add, parent, false);
                viewHolder = new AddViewHolder(itemView, itemType);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CategoryAttrViewHolder holder, int position) {
        Timber.d("data is %s", attrs.get(position).toString());
        // bindData also sets the row's tag to this holder, which later links the data row to the
        // views that hold the user's input.
        holder.bindData(attrs.get(position));
    }

    @Override
    public int getItemCount() {
        return attrs.size();
    }

    /**
     * Returns null for an empty list. Rows with a null type are skipped. Custom rows are joined
     * into "more_attr_title" and "more_attr_value". Every other row with a real selection goes
     * under "attr_<cate_id>_<attr_id>". Example: custom rows (Color, Red) and (Size, L) plus a
     * select row with cate_id 3 and attr_id 7 set to Cotton give attr_3_7=Cotton,
     * more_attr_title=Color,Size and more_attr_value=Red,L.
     */
    public Map<String, String> buildAttrMap() {
        if (attrs.isEmpty())
            return null;
        // LinkedHashMap keeps the keys in row order.
        Map<String, String> map = new LinkedHashMap<>();
        StringBuilder attr_title = new StringBuilder();
        StringBuilder attr_value = new StringBuilder();
        for (CategoryAttr attr : attrs) {
            if (attr.getType() == null) {
                continue;
            }
            if (attr.getTag() instanceof CustomAttrViewHolder) {
                // The custom holder's getAttr first copies the text in both edit fields into the
                // row, so the title and value read below are what the user typed.
                attr = ((CustomAttrViewHolder) attr.getTag()).getAttr();
                // A comma goes in only between entries, so the title list and the value list stay
                // aligned by index.
                if (attr_title.length() == 0) {
                    attr_title.append(attr.getTitle());
                } else {
                    attr_title.append(",");
                    attr_title.append(attr.getTitle());
                }
                if (attr_value.length() == 0) {
                    attr_value.append(attr.getValue());
                } else {
                    attr_value.append(",");
                    attr_value.append(attr.getValue());
                }
            } else if (attr.getTag() instanceof CategoryAttrViewHolder
                    && !TextUtils.isEmpty(((CategoryAttrViewHolder) attr.getTag()).getSelectedValue())
                    && !"请选择".equals(((CategoryAttrViewHolder) attr.getTag()).getSelectedValue())) {
                // An empty value or the "请选择" placeholder means nothing was chosen, so such rows
                // add no key.
                map.put(String.format("attr_%s_%s", attr.getCate_id(), attr.getAttr_id()),
                        ((CategoryAttrViewHolder) attr.getTag()).getSelectedValue());
                // The same key is written again, and the last write wins: the text in the "其他"
                // field when getCustomValue is non-null, otherwise the selected value.
                if (((CategoryAttrViewHolder) attr.getTag()).getCustomValue() != null) {
                    map.put(String.format("attr_%s_%s", attr.getCate_id(), attr.getAttr_id()),
                            ((CategoryAttrViewHolder) attr.getTag()).getCustomValue());
                } else
                    map.put(String.format("attr_%s_%s", attr.getCate_id(), attr.getAttr_id()),
                            ((CategoryAttrViewHolder) attr.getTag()).getSelectedValue());
            }
        }
        // The two extra keys appear only when at least one custom row added text.
        if (attr_title.length() > 0) {
            map.put("more_attr_title", attr_title.toString());
        }
        if (attr_value.length() > 0) {
            map.put("more_attr_value", attr_value.toString());
        }
        return map;
    }

    /**
     * For each saved attribute, finds the first row with an equal title and hands the saved value
     * to that row's holder through its tag. Saved attributes that match no title are ignored. The
     * matched row must already be bound, or its tag holds no holder.
     */
    public void fillAttributes(List<ManagerProductDetail.AttributesBean> savedAttrs) {
        for (ManagerProductDetail.AttributesBean bean : savedAttrs) {
            for (CategoryAttr attr : this.attrs) {
                if (TextUtils.equals(bean.getTitle(), attr.getTitle())) {
                    ((CategoryAttrViewHolder) attr.getTag()).setValue(bean.getVal());
                    break;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        CategoryAttr attr = attrs.get(position);
        // Any type not listed, including null, falls through to 5, the add-button layout.
        if ("text".equals(attr.getType())) {
            return 1;
        } else if ("select".equals(attr.getType())) {
            return 2;
        } else if ("checkbox".equals(attr.getType())) {
            return 3;
        } else if ("custom".equals(attr.getType())) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Appends after every existing row, including the add button row.
     */
    public void addAttr(CategoryAttr attr) {
        insertAttr(attrs.size(), attr);
    }

    public void insertAttr(int position, CategoryAttr attr) {
        attrs.add(position, attr);
        notifyItemInserted(position);
    }

    public void insertAttrs(int position, Collection<? extends CategoryAttr> collection) {
        attrs.addAll(position, collection);
        // Notifies a full refresh rather than a range, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Drops the rows of the system category picked before (the rows that carry a category id).
     * Custom rows and the add row stay.
     */
    public void removeSystemAttrs() {
        // Walks from the end so that removing index i doesn't shift the rows still to be checked.
        for (int i = attrs.size() - 1; i >= 0; i--) {
            if (attrs.get(i).getCate_id() != null) {
                removeAttr(i);
            }
        }
    }

    public int removeAttr(int position) {
        attrs.remove(position);
        CategoryAttrAdapter.this.notifyItemRemoved(position);
        // Returns how many rows remain after the removal.
        return attrs.size();
    }

    /**
     * Holder contract: bindData must store the row in attr and set the row's tag to the holder.
     * getSelectedValue gives the value buildAttrMap uses, a non-null getCustomValue replaces it,
     * and setValue writes a saved value back into the views.
     */
    abstract static class CategoryAttrViewHolder extends RecyclerView.ViewHolder {
        protected CategoryAttr attr;

        CategoryAttrViewHolder(View itemView, int itemType) {
            super(itemView);
            // initViews runs inside the base constructor, before the subclass constructor body and
            // before its field initializers. Fields it assigns must therefore have no
            // initializers, and anything the subclass constructor sets, such as a context or a
            // binding, is not yet available to it.
            initViews(itemView);
        }

        public CategoryAttr getAttr() {
            return attr;
        }

        abstract void initViews(View itemView);

        abstract void bindData(CategoryAttr data);

        abstract String getSelectedValue();

        abstract String getCustomValue();

        abstract public void setValue(String value);
    }

    class AddViewHolder extends CategoryAttrViewHolder {
        private Button addButton;

        AddViewHolder(View itemView, int itemType) {
            super(itemView, itemType);
        }

        @Override
        String getSelectedValue() {
            // Null values make buildAttrMap skip this row, since TextUtils.isEmpty(null) is true.
            return null;
        }

        @Override
        String getCustomValue() {
            return null;
        }

        @Override
        void bindData(CategoryAttr data) {
            this.attr = data;
            data.setTag(this);
        }

        @Override
        void initViews(View itemView) {
            addButton = itemView.findViewById(R.id.btnAdd);
            addButton.setOnClickListener((View v) -> {
                CategoryAttr customAttr = new CategoryAttr();
                customAttr.setType("custom");
                // Inserts the new custom row at the button's own position, which pushes the button
                // down one. With the button at position 4, the custom row takes 4 and the button
                // moves to 5.
                insertAttr(getAdapterPosition(), customAttr);
            });
        }

        @Override
        public void setValue(String value) {

        }
    }

    class CustomAttrViewHolder extends CategoryAttrViewHolder {
        private EditText nameEdit, valueEdit;
        private ImageButton deleteButton;

        CustomAttrViewHolder(View itemView, int itemType) {
            super(itemView, itemType);
        }

        @Override
        String getSelectedValue() {
            // Feeds only the emptiness check in buildAttrMap; the custom values themselves are
            // read through getAttr.
            return valueEdit.getText().toString();
        }

        @Override
        String getCustomValue() {
            return null;
        }

        @Override
        void bindData(CategoryAttr data) {
            this.attr = data;
            data.setTag(this);
            nameEdit.setText(data.getTitle());
            valueEdit.setText(data.getValue());
        }

        @Override
        void initViews(View itemView) {
            nameEdit = itemView.findViewById(R.id.etName);
            valueEdit = itemView.findViewById(R.id.etValue);
            deleteButton = itemView.findViewById(R.id.ibtnDelete);
            // The position is read when the button is clicked, so it is still correct after rows
            // above have been inserted or removed.
            deleteButton.setOnClickListener((View v) -> removeAttr(getAdapterPosition()));
        }

        @Override
        public CategoryAttr getAttr() {
            // Syncs the typed text into the row before returning it, so the caller sees current
            // input instead of the values from the last bind.
            attr.setTitle(nameEdit.getText().toString());
            attr.setValue(valueEdit.getText().toString());
            return super.getAttr();
        }

        @Override
        public void setValue(String value) {
            valueEdit.setText(value);
        }
    }

    class CheckboxAttrViewHolder extends CategoryAttrViewHolder {
        private String[] options;
        private TextView titleView;
        private GridLayout valuesLayout;
        private EditText otherEdit;

        private Context context;

        public CheckboxAttrViewHolder(View itemView, int itemType, Context context) {
            super(itemView, itemType);
            this.context = context;
        }

        @Override
        String getSelectedValue() {
            // Joins the labels of the checked boxes in grid order: checking "A" and "C" gives
            // "A,C", and checking nothing gives an empty string.
            StringBuilder checkedLabels = new StringBuilder();
            for (int i = 0; i < valuesLayout.getChildCount(); i++) {
                if (valuesLayout.getChildAt(i) instanceof CheckBox
                        && ((CheckBox)valuesLayout.getChildAt(i)).isChecked()) {
                    checkedLabels.append(((CheckBox) valuesLayout.getChildAt(i)).getText().toString());
                    checkedLabels.append(",");
                }
            }
            // Removes the trailing comma left by the loop.
            if (checkedLabels.length() > 1)
                checkedLabels.deleteCharAt(checkedLabels.length() -1);
            return checkedLabels.toString();
        }

        /**
         * Non-null only while the "其他" field exists and is visible.
         */
        @Override
        String getCustomValue() {
            if (otherEdit != null && otherEdit.getVisibility() == View.VISIBLE)
                return otherEdit.getText().toString();
            else
                return null;
        }

        @Override
        void bindData(CategoryAttr data) {
            this.attr = data;
            data.setTag(this);
            titleView.setText(data.getTitle());
            // Options come from the row value split on "||": "Red||Blue||其他" gives three boxes.
            // Child index i in the grid is option i, and setValue depends on that.
            options = data.getValue().split("\\|\\|");
            // Rebinding a recycled holder clears the old boxes and forgets the old "其他" field, so
            // nothing from the previous row carries over.
            valuesLayout.removeAllViews();
            otherEdit = null;
            for (String option : options) {
                CheckBox optionBox = new CheckBox(context);
                optionBox.setText(option);
                optionBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Only the "其他" box has this effect: its first check creates the input field
                    // and appends it after all the boxes, and later checks and unchecks only show
                    // or hide it.
                    if ("其他".contentEquals(buttonView.getText())) {
                        if (isChecked) {
                            if (otherEdit == null) {
                                otherEdit = new EditText(context);
                                // Matches the field's width to the grid so that it sits on a row
                                // of its own.
                                otherEdit.setWidth(valuesLayout.getWidth());
                                otherEdit.setHeight(ScreenUtils.dip2px(context, 40));
                                int padding = ScreenUtils.dip2px(context, 10);
                                otherEdit.setPadding(padding, padding, padding, padding);
                                otherEdit.setSingleLine();
                                otherEdit.setGravity(Gravity.CENTER_VERTICAL);
                                otherEdit.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.colorF0, null));
                                otherEdit.requestFocus();
                                valuesLayout.addView(otherEdit);
                            } else {
                                otherEdit.setVisibility(View.VISIBLE);
                            }
                        } else if (otherEdit != null)
                            otherEdit.setVisibility(View.GONE);
                    }
                });
                valuesLayout.addView(optionBox);

            }
        }

        @Override
        void initViews(View itemView) {
            titleView = itemView.findViewById(R.id.tvTitle);
            valuesLayout = itemView.findViewById(R.id.glValues);

        }

        @Override
        public void setValue(String value) {
            // Handles one label per call, splitting comma lists and recursing: "Red,Blue" checks
            // Red and then Blue.
            if (value.contains(",")) {
                // A stored value lists the checked labels joined by commas, as getSelectedValue builds it.
                for (String one : value.split(",")) setValue(one);
            } else if (attr.getValue().contains(value)) {
                for (int i = 0; i < options.length; i++) {
                    if (TextUtils.equals(options[i], value)) {
                        CheckBox child = (CheckBox) valuesLayout.getChildAt(i);
                        child.setChecked(true);
                        break;
                    }
                }
            } else {
                // A value that isn't in the option string checks the "其他" box, and its listener
                // then shows the extra field.
                for (int i = 0; i < options.length; i++) {
                    if ("其他".equals(options[i])) {
                        CheckBox child = (CheckBox) valuesLayout.getChildAt(i);
                        child.setChecked(true);
                    }
                }
            }
        }
    }

    class SelectAttrViewHolder extends CategoryAttrViewHolder {
        private CategoryAttrBinding binding;

        public SelectAttrViewHolder(View itemView, int itemType) {
            super(itemView, itemType);
            // The binding is created here after initViews has already run, which is why initViews
            // has nothing to do for this holder.
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        String getSelectedValue() {
            return binding.valueSpinner.getText().toString();
        }

        @Override
        String getCustomValue() {
            // isShown is true only when the field and all its ancestors are visible, so a hidden
            // "其他" field yields null.
            if (binding.editOther.isShown())
                return binding.editOther.getText().toString();
            else
                return null;
        }

        @Override
        void bindData(CategoryAttr data) {
            this.attr = data;
            data.setTag(this);
            // Puts the "请选择" placeholder in as the first option, and only once: "A||B" becomes
            // "请选择||A||B", and a rebind leaves it unchanged.
            if (!data.getValue().startsWith("请选择||"))
                data.setValue("请选择||" + data.getValue());
            binding.setAttr(data);
            binding.valueSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner's positions follow this split, placeholder included, so position
                    // 0 is "请选择" and position 1 is the first real option.
                    String[] options = data.getValue().split("\\|\\|");
                    binding.editOther.setVisibility(options[position].equals("其他") ? View.VISIBLE : View.GONE);
                    binding.editOther.requestFocus();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        @Override
        void initViews(View itemView) {
        }

        @Override
        public void setValue(String value) {
            // A value found in the option string is shown as the selection. Any other value
            // selects "其他" and goes into the extra field: a saved value of Silk against
            // "请选择||Cotton||其他" shows 其他 with Silk typed in.
            if (attr.getValue().contains(value))
                binding.valueSpinner.setText(value);
            else {
                binding.valueSpinner.setText("其他");
                binding.editOther.setVisibility(View.VISIBLE);
                binding.editOther.setText(value);
            }
        }
    }

    class TextAttrViewHolder extends CategoryAttrViewHolder {
        private TextView titleView;
        private EditText valueEdit;

        public TextAttrViewHolder(View itemView, int itemType) {
            super(itemView, itemType);
        }

        @Override
        String getSelectedValue() {
            return valueEdit.getText().toString();
        }

        @Override
        String getCustomValue() {
            return null;
        }

        @Override
        void bindData(CategoryAttr data) {
            this.attr = data;
            data.setTag(this);
            // Sets only the title; the input field gets its text from setValue, such as when
            // fillAttributes loads a saved product.
            titleView.setText(data.getTitle());

        }

        @Override
        void initViews(View itemView) {
            titleView = itemView.findViewById(R.id.tvTitle);
            valueEdit = itemView.findViewById(R.id.editValue);
        }


        @Override
        public void setValue(String value) {
            valueEdit.setText(value);
        }
    }
}

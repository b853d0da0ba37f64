package com.beldalia.texnet.product;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;

import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.TextileSearchBinding;
import com.beldalia.texnet.mvvm.mode.TexTile;
import com.beldalia.texnet.mvvm.view.activity.ProductActivity;
import com.beldalia.texnet.mvvm.view.activity.TextilesActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class TextilesTest extends ProductCase {
    private TextilesActivity activity;
    private TextileSearchBinding binding;

    private RecyclerArrayAdapter<TexTile> open() {
        activity = start(TextilesActivity.class, "type", TexTile.Type.ChemicalFiber);
        binding = binding(activity);
        return (RecyclerArrayAdapter<TexTile>) binding.recyclerTextile.getAdapter();
    }

    private String ids(RecyclerArrayAdapter<TexTile> list) {
        StringBuilder b = new StringBuilder();
        for (TexTile t : list.getAllData()) b.append(t.getId()).append(";");
        return b.toString();
    }

    @Test
    public void browseTabsPagesAndRefreshes() {
        RecyclerArrayAdapter<TexTile> list = open();
        waitFor("c-fiber", () -> list.getCount() == 2);
        assertEquals("1004;1005;", ids(list));
        // the load-more footer asks for page 2, which is empty: the footer turns to "no more", nothing is added twice
        int more = list.getItemViewType(2);
        row(binding.recyclerTextile.getRecyclerView(), 2);
        waitFor("page 2", () -> list.getItemViewType(2) != more);
        assertEquals(2, list.getCount());

        binding.bottom.setSelectedItemId(R.id.shaxian);
        waitFor("yarn", () -> list.getCount() == 2 && ids(list).startsWith("1006"));
        assertEquals("1006;1007;", ids(list));

        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(binding.recyclerTextile.getSwipeToRefresh(), "mListener");
        pull.onRefresh();
        assertEquals(0, list.getCount());
        waitFor("refreshed", () -> list.getCount() == 2);
    }

    @Test
    public void searchesByKeyword() {
        RecyclerArrayAdapter<TexTile> list = open();
        waitFor("c-fiber", () -> list.getCount() == 2);
        binding.edtKey.setText("竹纤维");
        click(binding.tvSearch);
        waitFor("the match", () -> "1005;".equals(ids(list)));
    }

    @Test
    public void filtersByAttributes() {
        RecyclerArrayAdapter<TexTile> list = open();
        waitFor("c-fiber", () -> list.getCount() == 2);
        click(binding.tvFiltrate);
        click(row(binding.recyclerFilters, 7)); // 新型纤维 (类别)
        click(binding.btnOK);
        waitFor("the filtered list", () -> "1005;".equals(ids(list)));
    }

    @Test
    public void opensAProduct() throws Exception {
        RecyclerArrayAdapter<TexTile> list = open();
        waitFor("c-fiber", () -> list.getCount() == 2);
        click(row(binding.recyclerTextile.getRecyclerView(), 1));
        assertEquals("1005", waitForStart(activity).getStringExtra("pid"));
    }
}

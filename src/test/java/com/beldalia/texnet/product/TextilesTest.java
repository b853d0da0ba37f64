/*
 * Tests the textile browsing screen, starting on the chemical-fibre type. It covers paging,
 * switching types through the bottom bar, pull-to-refresh, a failed page, keyword search,
 * attribute filters and opening a product. open keeps the adapter in a field and waits for that
 * type's two ids, and ids renders the adapter's data as "id;" pairs. Paging is observed through
 * the view type at position 2, the slot after the two items, which changes when the footer's state
 * changes.
 */
package com.beldalia.texnet.product;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.TextileSearchBinding;
import com.beldalia.texnet.mvvm.mode.TexTile;
import com.beldalia.texnet.mvvm.view.activity.TextilesActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class TextilesTest extends ProductCase {
    private TextilesActivity activity;
    private TextileSearchBinding binding;
    private RecyclerArrayAdapter<TexTile> list;

    /** Opens 化纤 (products 1004, 1005). */
    @SuppressWarnings("unchecked")
    private void open() {
        activity = start(TextilesActivity.class, new Intent().putExtra("type", TexTile.Type.ChemicalFiber));
        binding = binding(activity);
        list = (RecyclerArrayAdapter<TexTile>) binding.recyclerTextile.getAdapter();
        waitFor("c-fiber", () -> ids().equals("1004;1005;"));
    }

    private String ids() {
        StringBuilder b = new StringBuilder();
        for (TexTile t : list.getAllData()) b.append(t.getId()).append(";");
        return b.toString();
    }

    @Test
    public void browsesTabsPagesAndRefreshes() {
        open();
        // the load-more footer asks for page 2, which is empty: the footer turns to "no more", nothing is added twice
        int more = list.getItemViewType(2);
        // Binding position 2 through row is what makes the footer ask for page 2.
        row(binding.recyclerTextile.getRecyclerView(), 2);
        waitFor("page 2", () -> list.getItemViewType(2) != more);
        assertEquals("1004;1005;", ids());
        binding.bottom.setSelectedItemId(R.id.shaxian);
        waitFor("yarn", () -> ids().equals("1006;1007;"));
        // The refresh listener is read from the layout by reflection and called directly. Right
        // after the call the list is empty, and the wait shows the same two yarn ids loading back.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(binding.recyclerTextile.getSwipeToRefresh(), "mListener");
        pull.onRefresh();
        assertEquals(0, list.getCount());
        waitFor("refreshed", () -> ids().equals("1006;1007;"));
    }

    @Test
    public void aFailedPageKeepsItsErrorUntilTapped() {
        open();
        int more = list.getItemViewType(2);
        // With the server stopped, the page-2 request fails and the footer's view type changes,
        // which is then saved as error.
        server.stop();
        row(binding.recyclerTextile.getRecyclerView(), 2); // asks for page 2
        waitFor("the error footer", () -> list.getItemViewType(2) != more);
        int error = list.getItemViewType(2);
        View footer = row(binding.recyclerTextile.getRecyclerView(), 2);
        frame();
        // After another frame the footer still has the error type, so binding it again sent no
        // request; only the click below brings back the load-more type.
        assertEquals("no request of its own", error, list.getItemViewType(2));
        click(footer);
        assertEquals("a tap asks again", more, list.getItemViewType(2));
    }

    @Test
    public void searchesByKeyword() {
        open();
        binding.edtKey.setText("竹纤维");
        click(binding.tvSearch);
        waitFor("the match", () -> ids().equals("1005;"));
    }

    @Test
    public void filtersByAttributes() {
        open();
        click(binding.tvFiltrate);
        click(row(binding.recyclerFilters, 7)); // 类别 新型纤维
        click(binding.btnOK);
        waitFor("the filtered list", () -> ids().equals("1005;"));
        // a category switch clears the choice; back on 化纤, one tap picks the same value again
        binding.bottom.setSelectedItemId(R.id.shaxian);
        waitFor("yarn", () -> ids().equals("1006;1007;"));
        binding.bottom.setSelectedItemId(R.id.huaxian);
        waitFor("c-fiber again", () -> ids().equals("1004;1005;"));
        // This is the same row 7 as before the round trip, so the expected result is again 1005
        // alone.
        click(binding.tvFiltrate);
        click(row(binding.recyclerFilters, 7));
        click(binding.btnOK);
        waitFor("filtered after the switch", () -> ids().equals("1005;"));
    }

    @Test
    public void opensAProduct() {
        open();
        click(row(binding.recyclerTextile.getRecyclerView(), 1));
        // Row 1 is the second product, 1005, and the started intent carries its id as pid.
        assertEquals("1005", waitForStart(activity).getStringExtra("pid"));
    }
}

/*
 * Tests ModelMerger.merge, which combines freshly loaded rows with previously failed rows, matched
 * on a key property.
 */
package org.draletro.complet.model.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ModelMergerTest {

	@Test
	public void failedRowsTakeNewValuesAndNewRowsAreAppended() {
		List<Model> newData = new ArrayList<Model>(Arrays.asList(
				Model.of("orders").put("id", 1L, "amount", 15, "update_time", "2026-12-11"),
				Model.of("orders").put("id", 3L, "amount", 30, "update_time", "2026-12-10")));
		List<Model> failData = new ArrayList<Model>(Arrays.asList(
				Model.of("orders").put("id", 1L, "amount", 10, "update_time", "2026-12-01"),
				Model.of("orders").put("id", 2L, "amount", 20, "update_time", "2026-12-02")));
		// Failed row 1 takes new row 1's amount 15 and update_time, and failed row 2, which has no
		// new counterpart, stays as it was. New row 3, with no failed match, is appended last,
		// giving three rows.
		List<Model> merged = ModelMerger.merge(newData, failData, "id");
		assertEquals(3, merged.size());
		assertEquals(Integer.valueOf(15), merged.get(0).getInt("amount"));
		assertEquals("2026-12-11", merged.get(0).getStr("update_time"));
		assertEquals(Integer.valueOf(20), merged.get(1).getInt("amount"));
		assertEquals(Long.valueOf(3), merged.get(2).getLong("id"));
	}

	@Test
	public void noFailedDataReturnsNewData() {
		List<Model> newData = new ArrayList<Model>(Arrays.asList(Model.of("orders").put("id", 1L)));
		// With no failed rows, the same list instance comes back rather than a copy.
		assertSame(newData, ModelMerger.merge(newData, new ArrayList<Model>(), "id"));
	}
}

/*
 * Merges freshly loaded models with models left from a failed run. When the failed list is empty,
 * the new list is returned unchanged. Otherwise both lists are sorted in place by update_time.
 * Each failed model takes the properties of its first new model with equal key properties. New
 * models with no match are then appended.
 */
package org.draletro.complet.model.table;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.draletro.util.collection.CollectionUtil;

public class ModelMerger {

	private static final String UPDATE_TIME = "update_time";
	private static Logger log = Logger.getLogger(ModelMerger.class);

	/**
	 * 
	 * 优先保留近期更新到的且指定字段相同的记录
	 * 
	 * @param newData
	 *                新数据
	 * @param failData
	 *                旧数据
	 * @param compPrimaryKeys
	 *                对比主键属性
	 * @return 合并新旧数据
	 */
	public static List<Model> merge(List<Model> newData, List<Model> failData, String... compPrimaryKeys) {
		/**
		 * 1.非回滚或者未失败
		 */
		if (CollectionUtil.isEmpty(failData)) {
			return newData;
		}
		/**
		 * 2.排序
		 */
		ModelHelper.sort(newData, UPDATE_TIME);
		ModelHelper.sort(failData, UPDATE_TIME);
		/**
		 * 3.重叠
		 */
		List<Model> crossed = new LinkedList<Model>();
		List<Model> result = overrideOldModels(newData, failData, crossed, compPrimaryKeys);
		/**
		 * 4.非重叠直接合并
		 */
		for (Model newModel : newData) {
			boolean isFound = false;
			for (Model crossModel : crossed) {
				// A new model is dropped if it equals any overlapped model on the keys, so
				// duplicates of a matched key go too. Example: new [A(k=1), B(k=1), C(k=2)] and
				// failed [F(k=1)] give [F with A's properties, C].
				if (ModelHelper.equals(newModel, crossModel, compPrimaryKeys)) {
					isFound = true;
					break;
				}
			}
			if (!isFound) {
				result.add(newModel);
			}
		}
		return result;
	}

	/***
	 * 重叠
	 * 
	 * @param newData
	 *                新数据
	 * @param failData
	 *                待合并入的旧数据
	 * @param crossed
	 *                重叠数据
	 * @param compPrimaryKeys
	 *                对比主键属性
	 * @return
	 */
	private static List<Model> overrideOldModels(Collection<Model> newData, Collection<Model> failData, List<Model> crossed, String[] compPrimaryKeys) {
		List<Model> result = new LinkedList<Model>();
		/** 1. 重叠 */
		for (Model failModel : failData) {
			/** Overlying */
			for (Model newModel : newData) {
				// The break means only the first new model in sorted order overwrites a given
				// failed model.
				if (ModelHelper.equals(newModel, failModel, compPrimaryKeys)) {
					crossed.add(newModel); // record crossed
					// putAll lower-cases the incoming keys, so a mixed-case key from the new model
					// lands under its lower-case form.
					failModel.putAll(newModel.getProperties());
					break;
				}
			}
			// Every failed model is kept, matched or not, in its sorted order.
			result.add(failModel);
		}
		return result;
	}

}

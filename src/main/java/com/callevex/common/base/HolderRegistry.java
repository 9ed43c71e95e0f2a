/*
 * Maps model classes to holder classes and builds holders by reflection. A model class's position
 * in the registration list is its view type.
 */
package com.callevex.common.base;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HolderRegistry {
    public Map<Class<?>, Class<? extends BaseViewHolder>> holderClasses = new HashMap<>();
    public List<Class<?>> itemClasses = new ArrayList<>();
    public Context context;

    public HolderRegistry(Context context) {
        this.context = context;
    }

    /**
     * 注册指定class model的Holder
     *
     * @param modelClass  数据源
     * @param holderClass 对应Holder
     */
    public void register(Class<?> modelClass, Class<? extends BaseViewHolder> holderClass) {
        // A duplicate registration adds the class to the list again but replaces its holder in the
        // map, so both entries build the newest holder.
        itemClasses.add(modelClass);
        holderClasses.put(modelClass, holderClass);
    }

    public BaseViewHolder createHolder(int viewType, ViewGroup parent) {
        // viewType is an index from getItemType. The holder class needs a (Context, ViewGroup)
        // constructor that newInstance can call.
        Class<?> itemClass = itemClasses.get(viewType);
        try {
            Class<? extends BaseViewHolder> holderClass = holderClasses.get(itemClass);
            Constructor<? extends BaseViewHolder> constructor = holderClass.getDeclaredConstructor(Context.class, ViewGroup.class);
            return constructor.newInstance(context, parent);
        } catch (Throwable throwable) {
            // 无 cause 时使用异常本身的信息
            Throwable cause = throwable.getCause() != null ? throwable.getCause() : throwable;
            throw new RuntimeException("Unable to create ViewHolder for " + itemClass + "." + cause.getMessage(), throwable);
        }
    }

    public int getItemType(Object item) {
        // Matches the exact class only, so subclasses and unregistered classes give -1.
        return itemClasses.indexOf(item.getClass());
    }
}

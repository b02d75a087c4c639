/*
 * Chooses and builds the data-binding object for five layouts from a layout id and the tag on the
 * root view. getDataBinder first turns the layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then compares the view's tag with the one string that layout expects
 * before constructing the binding. getLayoutId goes the other way, from tag string to layout id,
 * through the map in InnerLayoutIdLookup. The tag strings in the switch and in that map must stay
 * identical. collectDependencies returns the base adapters library's mapper as the only other
 * mapper.
 */
package com.selmenia.android.medoly.plugin.action.tweet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityMainBinding;
import databinding.DialogPropertyPriorityBinding;
import databinding.FragmentEditBinding;
import databinding.FragmentMainBinding;
import databinding.LayoutPropertyPriorityItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGPROPERTYPRIORITY = 2;

  private static final int LAYOUT_FRAGMENTEDIT = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_LAYOUTPROPERTYPRIORITYITEM = 5;

  /**
   * The initial capacity of 5 matches the five entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_property_priority, LAYOUT_DIALOGPROPERTYPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_property_priority_item, LAYOUT_LAYOUTPROPERTYPRIORITYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id not put into the table reads back as 0, fails the > 0 test and ends
    // at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected with an exception before any layout is chosen, even though the
      // layout id matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal this exact string, including the _0 suffix; any other non-null tag
          // drops to the IllegalArgumentException, which names the layout and the tag received.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROPERTYPRIORITY: {
          if("layout/dialog_property_priority_0".equals(tag)) {
            return new DialogPropertyPriorityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_property_priority is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDIT: {
          if("layout/fragment_edit_0".equals(tag)) {
            return new FragmentEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROPERTYPRIORITYITEM: {
          if("layout/layout_property_priority_item_0".equals(tag)) {
            return new LayoutPropertyPriorityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_property_priority_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the five, so the caller gets null rather than
    // an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for being null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There are no cases for multiple root views, so even a known layout with a non-null tag ends
    // here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 and is never used as a HashMap key.
    if (tag == null) {
      return 0;
    }
    // A tag not in the map gives null, which is turned into 0 rather than unboxed, so unknown tags
    // never throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because sKeys lives in this nested class, Java builds the map only when getLayoutId first
   * reads it, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key is the same string getDataBinder compares against, so a tag renamed in one place
      // must be renamed in the other, or getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_property_priority_0", R.layout.dialog_property_priority);
      sKeys.put("layout/fragment_edit_0", R.layout.fragment_edit);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/layout_property_priority_item_0", R.layout.layout_property_priority_item);
    }
  }
}

/*
 * Merged data binding mapper whose constructor adds one mapper from another package.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melverex.app.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name; the databinding
 * compiler would generate it. It hands every lookup to the app's root mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prinolix.heartbeat.DataBinderMapperImpl());
  }
}

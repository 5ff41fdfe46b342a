/*
 * Fluent builder for a Result. Each setter stores a success flag, code, message or ValueSet and
 * returns the builder for chaining, and build() copies the stored values into a ResultImpl with
 * final fields. Fields left unset default to false, -1 and null.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {

  public static final ResultBuilder create() {
    return new ResultBuilder();
  }

  public boolean success = false;

  public int code = -1;

  public String message = null;

  public ValueSet values = null;

  public ResultBuilder setCode(int code) {
    this.code = code;
    return this;
  }

  public ResultBuilder setValues(ValueSet values) {
    this.values = values;
    return this;
  }

  public ResultBuilder setMessage(String message) {
    this.message = message;
    return this;
  }

  public ResultBuilder setSuccess(boolean success) {
    this.success = success;
    return this;
  }

  /**
   * Each call makes a new ResultImpl from the current fields, so setter calls made afterwards do
   * not change results already built. When values is null, each build gets a new ValueSet from
   * ValueSetFactory.
   */
  public Result build() {
    return new ResultImpl(success, code, message, values == null ? ValueSetFactory.create().build() : values);
  }

  /**
   * Holds the four values in final fields and only returns them.
   */
  public static final class ResultImpl implements Result {
    public final boolean success;

    public final int code;

    public final String message;

    public final ValueSet values;

    public ResultImpl(boolean success, int code, String message, ValueSet values) {
      this.success = success;
      this.code = code;
      this.message = message;
      this.values = values;
    }

    @Override
    public int code() {
      return code;
    }

    @Override
    public boolean isSuccess() {
      return success;
    }

    @Override
    public String message() {
      return message;
    }

    @Override
    public ValueSet values() {
      return this.values;
    }
  }

}

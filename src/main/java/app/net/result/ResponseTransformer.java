package app.net.result;

import com.melverex.app.pojo.Resp;

import io.reactivex.functions.Function;

/**
 * Unwraps the data of a {@link Resp}; any code other than 200 is turned into an exception.
 */
public class ResponseTransformer<T> implements Function<Resp<T>, T> {

    @Override
    public T apply(Resp<T> resp) throws Exception {
        if (resp.getCode() != 200) {
            throw new RailwayException(resp.getMsg());
        } else {
            return resp.getData();
        }
    }
}

package unnamed;

import java.util.List;

public class ListUtils {

    /**
     * 判断list是否为空
     * @param list
     * @return  false--为空   true--不为空
     */
    public static boolean isNotEmpty(List<?> list){
        if(list!=null && list.size() > 0){
            return true;
        }else{
            return false;
        }

    }
}

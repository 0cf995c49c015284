/*
 * Mapper interface for message text records, the content shared by messages. Two queries build
 * home-page message lists filtered by receiver and menu type, one of them also by title. The rest
 * are insert, delete, update, lookup and paged listing methods that mirror MessageMapper, and
 * every method declares throws Exception.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.api.bo.messageBO.MessageTextBO;
import com.elreno.notify.api.bo.messageBO.SelectTitleListVO;
import com.elreno.notify.po.MessageTextPO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MessageTextMapper {

    // 拼首页消息
    List<SelectTitleListVO> selectMessageDetails(@Param("title") String title, @Param("receiverId") Long receiverId, @Param("menuType") Integer menuType, @Param("page") Page<Map<String, Object>> page) throws Exception;
    // 拼首页消息
    List<SelectTitleListVO> selectTitleList(@Param("receiverId") Long receiverId, @Param("menuType") Integer menuType, @Param("page") Page<Map<String, Object>> page) throws Exception;

    int insert(MessageTextPO model) throws Exception;

    /**
     * These ids are primitive longs, unlike MessageMapper's Long ids, so a null id cannot be
     * passed.
     */
    int deleteById(long id) throws Exception;
   
    int deleteByIds(int[] ids) throws Exception;

    int deleteBy(MessageTextPO model) throws Exception;

    int updateById(MessageTextPO model) throws Exception;

    MessageTextPO getModelById(long id) throws Exception;

    /**
     * Returns a single record, while MessageMapper's getModelBy returns a list; more than one
     * match is an error here.
     */
    MessageTextPO getModelBy(MessageTextPO model) throws Exception;

    List<MessageTextPO> getList(MessageTextPO model) throws Exception;

    /**
     * Paged listing that takes a filter object, a page of maps and a raw orderBy string, the same
     * shape as MessageMapper.getListPage.
     */
    List<MessageTextBO> getListPage(@Param("messageTextPO") MessageTextPO messageTextPO, @Param("page") Page<Map<String, Object>> page, @Param("orderBy") String orderBy) throws Exception;

    int getCheckById(long id) throws Exception;

    int getCheckBy(MessageTextPO model) throws Exception;

    /**
     * Inserts the whole list in one call and returns nothing, so no row count is reported.
     */
    void insertBatch(List<MessageTextPO> messageText) throws Exception;
}

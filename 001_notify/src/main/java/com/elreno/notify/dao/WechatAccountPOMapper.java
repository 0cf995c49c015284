/*
 * Declares MyBatis mapper operations on WechatAccountPO rows: count, delete, insert, paged select
 * and update, either by primary key or by a WechatAccountPOExample criteria object. It has no
 * Spring stereotype annotation.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.WechatAccountPO;
import com.elreno.notify.po.WechatAccountPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WechatAccountPOMapper {
    long countByExample(WechatAccountPOExample example);

    int deleteByExample(WechatAccountPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(WechatAccountPO record);

    int insertSelective(WechatAccountPO record);

    List<WechatAccountPO> selectByExample(WechatAccountPOExample example, Page<WechatAccountPO> page);

    WechatAccountPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") WechatAccountPO record, @Param("example") WechatAccountPOExample example);

    int updateByExample(@Param("record") WechatAccountPO record, @Param("example") WechatAccountPOExample example);

    int updateByPrimaryKeySelective(WechatAccountPO record);

    int updateByPrimaryKey(WechatAccountPO record);
}

/*
 * Declares MyBatis mapper operations on SmsServerPO rows: count, delete, insert, select and
 * update, either by primary key or by a SmsServerPOExample criteria object, with the SQL supplied
 * by the MyBatis mapping.
 */
package com.elreno.notify.dao;

import com.elreno.feature.orm.mybatis.Page;
import com.elreno.notify.po.SmsServerPO;
import com.elreno.notify.po.SmsServerPOExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

@Component
public interface SmsServerPOMapper {
    long countByExample(SmsServerPOExample example);

    int deleteByExample(SmsServerPOExample example);

    int deleteByPrimaryKey(Long id);

    int insert(SmsServerPO record);

    int insertSelective(SmsServerPO record);

    /**
     * Takes the criteria and a Page<SmsServerPO> together, so one call carries both the filter and
     * the paging object.
     */
    List<SmsServerPO> selectByExample(SmsServerPOExample example, Page<SmsServerPO> page);

    SmsServerPO selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") SmsServerPO record, @Param("example") SmsServerPOExample example);

    int updateByExample(@Param("record") SmsServerPO record, @Param("example") SmsServerPOExample example);

    int updateByPrimaryKeySelective(SmsServerPO record);

    int updateByPrimaryKey(SmsServerPO record);
}

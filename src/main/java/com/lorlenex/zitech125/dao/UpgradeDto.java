package com.lorlenex.zitech125.dao;

import com.lorlenex.zitech125.entity.UpgradeEntity;

/**
 * APP更新请求返回数据
 */

public class UpgradeDto extends TBaseDTO<UpgradeEntity> {
}
